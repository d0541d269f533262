/*
 * Executor for /tt. It rejects non-players, then routes on the first argument. With no arguments
 * it hands out the tree tool. A first argument that names a COMMANDS constant, in any case, runs
 * the matching shared handler from Subcommand. Anything else shows the help. Every path returns
 * true, so Bukkit never prints the command's usage text.
 */
package me.obnovan.treegenerator.commands;

import me.obnovan.treegenerator.commands.subcommands.TTtool;
import me.obnovan.treegenerator.generate.TreeState;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TT implements CommandExecutor {


    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        if(!(commandSender instanceof Player)) {
            MessageManager.notPlayer();
            return true;
        }

        Player player = (Player) commandSender;
        PlayerConfigManager pcm = PlayerConfigManager.getInstance();


        //if there is no arguments, return the tree tool
        if (args.length <=0) {
            // TTtool is not a COMMANDS constant, so it is built here directly instead of being
            // taken from the shared map.
            TTtool tool = new TTtool();
            tool.execute(player, args, pcm);
            return true;
        }

        //if arguments aren't right, give help.
        if (args[0].matches("\\s")){
            // The pattern matches only when the whole argument is one whitespace character.
            MessageManager.invalidCommand(player, TreeState.FRACTAL);
            return true;
        }

        /*
         * cycle through all commands and check
         */
        for(Subcommand.COMMANDS value : Subcommand.COMMANDS.values()) {
            String name = value.name();
            if (name.equalsIgnoreCase(args[0])) {
                // One handler instance serves every player. Per-player state lives in the
                // PlayerConfigManager singleton that is passed in.
                CommandClassManager subCommandInstance = Subcommand.Subcommands.get(value);
                subCommandInstance.execute(player, args, pcm);
                return true;
            }
        }

        MessageManager.help(player);

        return true;
    }
}
