// Stand-in for the Bukkit API (stubs/).
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {
    String getDisplayName();

    void setDisplayName(String name);

    ItemMeta clone();
}
