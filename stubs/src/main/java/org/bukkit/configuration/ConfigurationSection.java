// Stand-in for the Bukkit API (stubs/): values under dotted paths such as "Trees.oak.width", each
// part but the last naming a nested section.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    /** The keys of this section; deep adds the paths inside nested sections. */
    Set<String> getKeys(boolean deep);

    Object get(String path);

    /** A null value removes the path. */
    void set(String path, Object value);

    /** The nested section at the path, or null when there is none. */
    ConfigurationSection getConfigurationSection(String path);
}
