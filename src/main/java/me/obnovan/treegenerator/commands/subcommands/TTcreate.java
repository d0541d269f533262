/*
 * Handles /tt create. For the fractal type it parses thirteen positional values after the type
 * word, builds a PlayerConfig and stores it as the caller's current config, keyed by UUID. It then
 * echoes the stored config back. A number error or an unknown material ends with an error message
 * before anything is stored. The lsystem type only reports that it is not implemented.
 */
package me.obnovan.treegenerator.commands.subcommands;

import java.util.ArrayList;
import java.util.Objects;

import me.obnovan.treegenerator.commands.CommandClassManager;
import me.obnovan.treegenerator.generate.TreeState;
import me.obnovan.treegenerator.message.MessageManager;
import me.obnovan.treegenerator.player.PlayerConfig;
import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class TTcreate extends CommandClassManager {

    @Override
    public void execute(Player player, String[] args, PlayerConfigManager pcm) {

        // Without this permission the command does nothing and sends no message.
        if(player.hasPermission("treegenerator.create")) {
            if(args.length < 2) {
                MessageManager.invalidCommand(player, TreeState.FRACTAL);
                return;
            }
            if(args[1].equalsIgnoreCase("fractal") || args[1].equalsIgnoreCase("frac")) {
                // Requires exactly fifteen words: "create", the type, then args[2] through
                // args[14]. Both extra and missing values are rejected.
                if (args.length != 15) {
                    MessageManager.invalidCommand(player, TreeState.FRACTAL);
                    return;
                }
                try {
                    // parseInt accepts any int, including zero and negatives; no range check
                    // happens here.
                    int width = Integer.parseInt(args[2]);
                    int height = Integer.parseInt(args[3]);
                    int branchDensity = Integer.parseInt(args[4]);
                    int branchMinLength = Integer.parseInt(args[5]);
                    int branchMaxLength = Integer.parseInt(args[6]);
                    int stemLength = Integer.parseInt(args[7]);
                    int growItterations = Integer.parseInt(args[8]);
                    // Boolean.parseBoolean never throws. Anything other than "true", in any case,
                    // reads as false.
                    boolean logRotate = Boolean.parseBoolean(args[9]);
                    ArrayList<Material> branchMaterial = new ArrayList<Material>();
                    ArrayList<Material> leafMaterial = new ArrayList<Material>();
                    try {
                        for (String s : args[10].split(",")) {
                            // Each comma-separated name goes through Material.matchMaterial, so
                            // "oak_log,birch_log" adds two entries. An unknown name throws and is
                            // reported as an invalid material.
                            branchMaterial.add(Objects.requireNonNull(Material.matchMaterial(s), "Unknown material: " + s));
                        }
                        for (String s : args[11].split(",")) {
                            leafMaterial.add(Objects.requireNonNull(Material.matchMaterial(s), "Unknown material: " + s));
                        }
                    } catch (Exception exc) {
                        MessageManager.invalidMaterial(player, exc);
                        return;
                    }
                    // These two are parsed after the materials, so a bad material is reported
                    // ahead of a bad number in these last fields.
                    int leafPerBranch = Integer.parseInt(args[12]);
                    int branchThickness = Integer.parseInt(args[13]);
                    boolean isLeavesOverwriteLogs = Boolean.parseBoolean(args[14]);
                    PlayerConfig conf = new PlayerConfig(width, height, branchDensity, branchMinLength, branchMaxLength, stemLength, growItterations, logRotate, branchMaterial, leafMaterial, leafPerBranch, branchThickness, isLeavesOverwriteLogs);
                    // Replaces whatever config the player held before, including one loaded with
                    // select.
                    pcm.setConfig(player.getUniqueId(), conf);
                    MessageManager.treeCreated(player, pcm.getConfig(player.getUniqueId()));
                } catch (NumberFormatException exc) {
                    MessageManager.invalidCommand(player, TreeState.FRACTAL);
                }
            }
            else if(args[1].equalsIgnoreCase("lsystem") ||args[1].equalsIgnoreCase("lsys")) {
                MessageManager.notImplemented(player);
            }
        }
    }
}
