// Stand-in for the Bukkit API (stubs/): the state of a block beyond its material.
package org.bukkit.block.data;

public interface BlockData {
}
