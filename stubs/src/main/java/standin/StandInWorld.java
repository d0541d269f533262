// Stand-in for a Minecraft server (stubs/): a flat world kept in memory, ground below y = 64 (grass
// on top of dirt) and air above; only the blocks that were set are stored.
package standin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World {
    private final Map<List<Integer>, StandInData> blocks = new HashMap<>();

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new StandInBlock(this, x, y, z);
    }

    static Material flat(int y) {
        return y < 63 ? Material.DIRT : y == 63 ? Material.GRASS_BLOCK : Material.AIR;
    }

    StandInData data(int x, int y, int z) {
        StandInData data = blocks.get(List.of(x, y, z));
        return data != null ? data : StandInData.of(flat(y));
    }

    void put(int x, int y, int z, StandInData data) {
        blocks.put(List.of(x, y, z), data);
    }

    /** For each material, how many blocks are now of it where the flat world has another. */
    public Map<Material, Integer> changes() {
        Map<Material, Integer> counts = new TreeMap<>();
        for (Map.Entry<List<Integer>, StandInData> block : blocks.entrySet()) {
            if (block.getValue().material != flat(block.getKey().get(1))) {
                counts.merge(block.getValue().material, 1, Integer::sum);
            }
        }
        return counts;
    }
}
