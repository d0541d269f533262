// Stand-in for the Bukkit API (stubs/).
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
    /** plugins/<name>/, where the plug-in keeps its files; the server does not create it. */
    File getDataFolder();
}
