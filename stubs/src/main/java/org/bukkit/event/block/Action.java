// Stand-in for the Bukkit API (stubs/).
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
