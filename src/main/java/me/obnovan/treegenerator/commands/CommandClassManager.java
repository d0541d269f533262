/*
 * Base class for every /tt subcommand. Subclasses implement execute. GetClass builds a class name
 * from an enum constant and loads it by reflection, so COMMANDS.save resolves to
 * subcommands.TTsave in this package.
 */
package me.obnovan.treegenerator.commands;

import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.entity.Player;

public abstract class CommandClassManager {

    protected abstract void execute(Player player, String[] args, PlayerConfigManager pcm);

    public static Class<?> GetClass(Subcommand.COMMANDS name) throws ClassNotFoundException {

        return Class.forName(CommandClassManager.class.getPackage().getName() + ".subcommands.TT" + name.toString());
    }
}
