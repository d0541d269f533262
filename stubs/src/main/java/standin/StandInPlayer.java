// Stand-in for a Minecraft server (stubs/): the one player online. Messages sent to it are printed
// with their colour codes stripped; it has every permission while it is op.
package standin;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
    private final PrintStream out;
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    private boolean op = true;

    StandInPlayer(PrintStream out, String name) {
        this.out = out;
        this.name = name;
    }

    @Override
    public void sendMessage(String message) {
        out.println(ChatColor.stripColor(message));
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Particles are not drawn: there is no renderer. */
    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
    }

    /** 36 slots; the first is the one in the main hand. */
    private static final class Inventory implements PlayerInventory {
        private final ItemStack[] slots = new ItemStack[36];

        @Override
        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < items.length; i++) {
                int free = 0;
                while (free < slots.length && slots[free] != null) {
                    free++;
                }
                if (free < slots.length) {
                    slots[free] = items[i];
                } else {
                    left.put(i, items[i]);
                }
            }
            return left;
        }

        @Override
        public ItemStack getItemInMainHand() {
            return slots[0] != null ? slots[0] : new ItemStack(Material.AIR);
        }
    }
}
