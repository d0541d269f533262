/*
 * Handles /tt help by showing the help message to players who hold treegenerator.help. Everyone
 * else gets no response.
 */
package me.obnovan.treegenerator.commands.subcommands;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public class TThelp extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {
        if(player.hasPermission("treegenerator.help")) {
            MessageManager.help(player);
        }
    }
}
