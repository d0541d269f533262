/*
 * Gives the sender the tree tool item from TreeTool along with a message, but only with the
 * treegenerator.tool permission. TT calls this directly when /tt has no arguments.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.items.TreeTool;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTtool extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.tool")) {
            MessageManager.getTool(player);
            player.getInventory().addItem(TreeTool.getTreeTool());
        }
    }
}
