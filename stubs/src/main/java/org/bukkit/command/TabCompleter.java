// Stand-in for the Bukkit API (stubs/).
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    /** Null lets the server offer its default completion. */
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
