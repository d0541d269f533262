/*
 * Handles /tt delete <name>. After a permission check it removes a saved config from
 * FileConfigManager and reports the result. It refuses names that do not exist and the protected
 * "default" entry.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.config.FileConfigManager;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTdelete extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.delete")) {
            if(args.length < 2) {
                MessageManager.invalidRemove(player);
                return;
            }
            // args[1] is rejected only when it is a single whitespace character.
            if(args[1]!= null && !args[1].matches("\\s")) {
                if(FileConfigManager.getInstance().getConfig(args[1])==null) {
                    MessageManager.treeDoesNotExist(player, args[1]);
                    return;
                }
                // This check comes after the existence check, so a missing default is reported as
                // not existing. The case-insensitive comparison also blocks "Default".
                if(args[1].equalsIgnoreCase("default")) {
                    MessageManager.defaultTree(player);
                    return;
                }
                FileConfigManager.getInstance().removeConfig(args[1]);
                MessageManager.treeRemoved(player, args[1]);

            }
            else {
                MessageManager.invalidRemove(player);
            }

        }
    }
}
