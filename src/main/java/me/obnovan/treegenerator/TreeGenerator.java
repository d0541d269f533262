/*
 * Plugin entry point. On enable it registers the tree-tool listener, attaches both the executor
 * and the tab completer to the /tt command, runs the config setup and logs a start line to the
 * console. On disable it only logs a stop line.
 */
package me.obnovan.treegenerator;

import me.obnovan.treegenerator.commands.TT;
import me.obnovan.treegenerator.commands.TTCompletion;
import me.obnovan.treegenerator.config.TreeConfig;
import me.obnovan.treegenerator.events.TreeToolListener;
import me.obnovan.treegenerator.message.MessageManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class TreeGenerator extends JavaPlugin {


    @Override
    public void onEnable() {

        getServer().getPluginManager().registerEvents(new TreeToolListener(), this);

        getCommand("tt").setExecutor(new TT());
        getCommand("tt").setTabCompleter(new TTCompletion());

        TreeConfig.setup();

        getServer().getConsoleSender().sendMessage(MessageManager.prefix + "Tree generator started!");
    }

    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(MessageManager.prefix + "Tree generator stopped!");
    }
}
