/*
 * Handles /tt list. For players holding treegenerator.list it reads every saved config name from
 * FileConfigManager and hands the list to MessageManager to display. Extra arguments are ignored.
 */
package me.obnovan.treegenerator.commands.subcommands;

import java.util.ArrayList;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.config.FileConfigManager;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTlist extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.list")) {
            ArrayList<String> values = FileConfigManager.getInstance().listConfig();
            MessageManager.treeList(player, values);
        }
    }
}
