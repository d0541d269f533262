// Stand-in for the Bukkit API (stubs/): the members of the server that the plug-in and the stand-in use.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    ConsoleCommandSender getConsoleSender();

    /** A command declared in a plug-in's plugin.yml, or null. */
    PluginCommand getPluginCommand(String name);

    Collection<? extends Player> getOnlinePlayers();
}
