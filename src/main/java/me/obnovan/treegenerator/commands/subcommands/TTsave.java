/*
 * Handles /tt save <name>. It copies the caller's current config from PlayerConfigManager into
 * FileConfigManager under the given name, then confirms.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.config.FileConfigManager;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTsave extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {

        if(player.hasPermission("treegenerator.save")) {
            if(args.length < 2) {
                MessageManager.invalidSave(player);
                return;
            }
            // Unlike select and delete, this uses isBlank, which rejects empty or all-whitespace
            // names of any length.
            if(args[1]!= null && !args[1].isBlank()) {
                FileConfigManager.getInstance().setConfig(pcm.getConfig(player.getUniqueId()), args[1]);
                MessageManager.treeSaved(player, args[1]);
            }
            else {
                MessageManager.invalidSave(player);
            }
        }
    }
}
