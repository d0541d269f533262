// Stand-in for the Bukkit API (stubs/): a handful of real material names, those that the plug-in
// names and some that a player would type.
package org.bukkit;

import java.util.Locale;

public enum Material {
    AIR,
    DIRT,
    GRASS_BLOCK,
    OAK_LOG,
    BIRCH_LOG,
    SPRUCE_LOG,
    OAK_WOOD,
    BIRCH_WOOD,
    SPRUCE_WOOD,
    OAK_LEAVES,
    BIRCH_LEAVES,
    SPRUCE_LEAVES,
    SNOWBALL;

    /** Finds a material by its name in any case, spaces standing for underscores; null if unknown. */
    public static Material matchMaterial(String name) {
        String wanted = name.trim().replaceAll("\\s+", "_").toUpperCase(Locale.ROOT);
        for (Material material : values()) {
            if (material.name().equals(wanted)) {
                return material;
            }
        }
        return null;
    }
}
