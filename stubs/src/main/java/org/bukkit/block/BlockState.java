// Stand-in for the Bukkit API (stubs/).
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public interface BlockState {
    BlockData getBlockData();
}
