// Stand-in for the Bukkit API (stubs/).
package org.bukkit;

public enum Axis {
    X,
    Y,
    Z
}
