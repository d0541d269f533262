// Stand-in for the Bukkit API (stubs/): a handle on the block at one position of a world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public interface Block {
    World getWorld();

    int getX();

    int getY();

    int getZ();

    Location getLocation();

    Material getType();

    /** Sets the material and resets the block data to that material's default. */
    void setType(Material type);

    /** A copy: changes reach the block only through setBlockData. */
    BlockData getBlockData();

    void setBlockData(BlockData data);

    Block getRelative(BlockFace face);

    /** A snapshot of the block as it is now. */
    BlockState getState();
}
