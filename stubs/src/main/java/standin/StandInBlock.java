// Stand-in for a Minecraft server (stubs/): a handle on one position of the world.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.data.BlockData;

class StandInBlock implements Block {
    private final StandInWorld world;
    private final int x;
    private final int y;
    private final int z;

    StandInBlock(StandInWorld world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    @Override
    public int getZ() {
        return z;
    }

    @Override
    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    @Override
    public Material getType() {
        return world.data(x, y, z).material;
    }

    @Override
    public void setType(Material type) {
        // No physics runs and neighbours are never updated, unlike Bukkit's setType, which applies
        // physics by default.
        world.put(x, y, z, StandInData.of(type));
    }

    @Override
    public BlockData getBlockData() {
        return world.data(x, y, z).copy();
    }

    /** The data carries its material, which the block takes too. */
    @Override
    public void setBlockData(BlockData data) {
        world.put(x, y, z, ((StandInData) data).copy());
    }

    @Override
    public Block getRelative(BlockFace face) {
        return new StandInBlock(world, x + face.getModX(), y + face.getModY(), z + face.getModZ());
    }

    @Override
    public BlockState getState() {
        StandInData snapshot = world.data(x, y, z).copy();
        return snapshot::copy;
    }
}
