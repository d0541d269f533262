// Stand-in for the Bukkit API (stubs/): the data of leaves; persistent leaves never decay.
package org.bukkit.block.data.type;

import org.bukkit.block.data.BlockData;

public interface Leaves extends BlockData {
    void setPersistent(boolean persistent);
}
