/*
 * Supplies tab suggestions for /tt by argument position. The first word gets the subcommand names.
 * For the second word it offers tree types or saved config names. After "create fractal" it offers
 * one default value per numeric or boolean field, and material names for the two material lists.
 * The positions mirror the argument indices that TTcreate parses. Returning null leaves completion
 * to Bukkit's default, which offers online player names.
 */
package me.obnovan.treegenerator.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.obnovan.treegenerator.config.FileConfigManager;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TTCompletion implements TabCompleter {


    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {

        // These are returned unfiltered for the first word, so every name is offered whatever has
        // been typed so far.
        List<String> commands = Arrays.asList("create", "save", "select", "info", "help", "delete", "list", "undo");

        if(args.length == 1  ) {
            return commands;
        }

        if(args.length == 2 && args[0].equalsIgnoreCase("create") ) {
            return Arrays.asList("fractal","lsys");
        }

        if(args.length == 2 && args[0].equalsIgnoreCase("save") ) {
            // Save offers every saved name unfiltered, unlike select, info and delete below.
            return FileConfigManager.getInstance().listConfig();
        }

        if(args.length == 2 && args[0].equalsIgnoreCase("select") ) {
            ArrayList<String> list = new ArrayList<String>();
            // Keeps saved names that contain the typed fragment anywhere, so "ak" matches "oak".
            // An empty fragment keeps every name.
            for (String st : FileConfigManager.getInstance().listConfig()
                 ) {
                if (st.contains(args[1])) {
                    list.add(st);
                }
            }
            return list;
        }

        if(args.length == 2 && args[0].equalsIgnoreCase("info") ) {
            ArrayList<String> list = new ArrayList<String>();
            for (String st : FileConfigManager.getInstance().listConfig()
            ) {
                if (st.contains(args[1])) {
                    list.add(st);
                }
            }
            return list;
        }

        if(args.length == 2 && args[0].equalsIgnoreCase("delete") ) {
            ArrayList<String> list = new ArrayList<String>();
            for (String st : FileConfigManager.getInstance().listConfig()
            ) {
                if (st.contains(args[1])) {
                    list.add(st);
                }
            }
            return list;
        }

        // Each length below is one more than the args index that TTcreate reads, because the word
        // being typed is the last element. For example, length 3 suggests the width at args[2].
        if(args[0].equalsIgnoreCase("create") && (args[1].equalsIgnoreCase("fractal") || args[1].equalsIgnoreCase("frac"))) {

            if(args.length == 3) return Arrays.asList("30"); //width

            if(args.length == 4) return Arrays.asList("30"); //height

            if(args.length == 5) return Arrays.asList("50"); //branch density%

            if(args.length == 6) return Arrays.asList("3"); //branch min length

            if(args.length == 7) return Arrays.asList("10"); //branch max Length

            if(args.length == 8) return Arrays.asList("10"); //stem length

            if(args.length == 9) return Arrays.asList("25"); //grow Itterations

            if(args.length == 10) return Arrays.asList("false", "true"); //LogRotation
            //branch Material list
            if(args.length == 11) {

              // Lowercased material names are matched by substring against the typed text, which
              // is not lowercased, so typing "OAK" finds nothing.
              String temp = args[10];
              List<String> list = new ArrayList<String>();
              for(Material m : Material.values()) {
                  if(m.toString().toLowerCase().contains(temp)) {
                      list.add(m.toString().toLowerCase());
                  }
              }
                // For a comma list, only the part after the last comma is matched, and the earlier
                // part is kept as a prefix. For example, "oak_log,bir" yields "oak_log,birch_log"
                // among others.
                if(args[10].contains(",")) {
                    list.clear();
                    temp = args[10].substring(args[10].lastIndexOf(",") + 1);
                    for(Material m : Material.values()) {
                        if(m.toString().toLowerCase().contains(temp)) {
                            list.add(args[10].substring(0, args[10].lastIndexOf(","))+","+m.toString().toLowerCase());
                        }
                    }
                }
              return list;
            }


            if(args.length == 12) {

                // Uses the same matching as the branch list, applied to the leaf materials at
                // args[11].
                String temp = args[11];
                List<String> list = new ArrayList<String>();
                for(Material m : Material.values()) {
                    if(m.toString().toLowerCase().contains(temp)) {
                        list.add(m.toString().toLowerCase());
                    }
                }
                if(args[11].contains(",")) {
                    list.clear();
                    temp = args[11].substring(args[11].lastIndexOf(",") + 1);
                    for(Material m : Material.values()) {
                        if(m.toString().toLowerCase().contains(temp)) {
                            list.add(args[11].substring(0, args[11].lastIndexOf(","))+","+m.toString().toLowerCase());
                        }
                    }
                }
                return list;
            } //leaf Material list

            if(args.length == 13) return Arrays.asList("1");//leaf per branch

            if(args.length == 14) return Arrays.asList("1");//branch Thickness

            if(args.length == 15) return Arrays.asList("false", "true"); //LeavesOverwriteLogs

        }

        return null;
    }
}
