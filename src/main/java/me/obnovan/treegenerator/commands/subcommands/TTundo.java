/*
 * Handles /tt undo. It asks the shared BlockHistory to revert the caller's most recent tree, keyed
 * by UUID, and reports success or failure from the boolean it returns.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.generate.BlockHistory;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTundo extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if (player.hasPermission("treegenerator.undo")) {
            if (BlockHistory.getInstance().revertLastTree(player.getUniqueId())) {
                MessageManager.undoTree(player);
                return;

            }
            else {
                MessageManager.undoTreeFailed(player);
            }
        }
    }
}
