/*
 * Once, when the class loads, this builds a shared map from each COMMANDS constant to a single
 * handler instance created by reflection. TT then looks handlers up in this map on every command.
 */
package me.obnovan.treegenerator.commands;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public class Subcommand {

    public static HashMap<COMMANDS, CommandClassManager> Subcommands = new HashMap<COMMANDS, CommandClassManager>();

    static {
        for (COMMANDS sc : COMMANDS.values()) {
            try {
                // Each TT<name> class needs a no-argument constructor. Any lookup or construction
                // failure only prints a stack trace and leaves that constant without a map entry.
                Subcommands.put(sc, (CommandClassManager) CommandClassManager.GetClass(sc).getDeclaredConstructor().newInstance());
            } catch (InstantiationException | InvocationTargetException | IllegalAccessException | NoSuchMethodException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Constant names must match the lowercase class suffix exactly, since GetClass builds the
     * class name from toString.
     */
    public enum COMMANDS {
        create,
        info,
        save,
        select,
        list, //list available saved files
        delete,
        undo,
        help

    }
}
