/*
 * Handles /tt select <name>. It loads a saved config from FileConfigManager and makes it the
 * caller's current config in PlayerConfigManager, so later info and save calls read it.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.config.FileConfigManager;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTselect extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.select")) {
            if(args.length < 2) {
                MessageManager.invalidSelect(player);
                return;
            }
            // A name is rejected only when it is exactly one whitespace character. Unknown names
            // are reported before anything changes.
            if(args[1]!= null && !args[1].matches("\\s")) {
                if(FileConfigManager.getInstance().getConfig(args[1])==null) {
                    MessageManager.treeDoesNotExist(player, args[1]);
                    return;
                }
                // Overwrites any config the player built with create.
                pcm.setConfig(player.getUniqueId(), FileConfigManager.getInstance().getConfig(args[1]));
                MessageManager.treeSelect(player, args[1]);
            }
            else {
                MessageManager.invalidSelect(player);
            }

        }
    }
}
