/*
 * Handles /tt info. With no name it shows the caller's current config, labelled "current", if that
 * config is a fractal tree. With a name it fetches that saved config from FileConfigManager and
 * shows it under that name. If the name is missing it reports that the tree does not exist.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.config.FileConfigManager;
import me.obnovan.treegenerator.generate.TreeState;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfig;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TTinfo extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.info")) {
            // args[0] is "info" itself, so a length of 1 means no name was given.
            if(args.length == 1) {
                PlayerConfig conf = pcm.getConfig(player.getUniqueId());
                if(conf.getTreeType() == TreeState.FRACTAL) {
                    MessageManager.treeInfo(player, pcm.getConfig(player.getUniqueId()), "current");
                    return;
                }
                else {
                    MessageManager.notImplemented(player);
                    return;
                }
            }
            else if(args.length < 2) {
                // Here and below, the missing-tree message is sent with the literal name "null".
                MessageManager.treeDoesNotExist(player, "null");
                return;
            }
            // A name is rejected only when it is exactly one whitespace character.
            if(args[1]!= null && !args[1].matches("\\s")) {
                if(FileConfigManager.getInstance().getConfig(args[1])==null) {
                    MessageManager.treeDoesNotExist(player, args[1]);
                    return;
                }
                PlayerConfig conf = FileConfigManager.getInstance().getConfig(args[1]);
                MessageManager.treeInfo(player, conf, args[1]);

            }
            else {
                MessageManager.treeDoesNotExist(player, "null");
            }

        }
    }
}
