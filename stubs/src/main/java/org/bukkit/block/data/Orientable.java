// Stand-in for the Bukkit API (stubs/): the data of a block that lies along an axis, such as a log.
package org.bukkit.block.data;

import org.bukkit.Axis;

public interface Orientable extends BlockData {
    void setAxis(Axis axis);
}
