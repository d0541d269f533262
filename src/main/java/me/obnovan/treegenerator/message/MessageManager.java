/*
 * Builds and sends chat messages: each static method makes one line starting with prefix and sends
 * it to the given player, or, in invalidMaterial and notPlayer, to the server console. The class
 * keeps no state besides prefix, so its methods can be called in any order. The config dumps read
 * every fractal field of a PlayerConfig through its getters, including the comma-joined material
 * strings. Usage hints are chosen by TreeState. Errors are red, while successes and info are blue
 * with green values.
 */
package me.obnovan.treegenerator.message;

import java.util.ArrayList;

import me.obnovan.treegenerator.generate.TreeState;
import me.obnovan.treegenerator.player.PlayerConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageManager {

    /**
     * Ends in ChatColor.RESET so the colours of the bracketed tag do not carry into the text that
     * follows. Each method here puts it first, and since the field is public and not final,
     * changing it changes every later message.
     */
    public static String prefix = ChatColor.DARK_BLUE + "[" + ChatColor.AQUA + "TreeGenerator" + ChatColor.DARK_BLUE + "] " + ChatColor.RESET;

    /**
     * Lists the config's values in the same order as the arguments of /tt create fractal, so the
     * player can match each value to the argument that set it. The material lists use
     * PlayerConfig's comma-joined strings, so this expects a config with non-empty branch and leaf
     * lists.
     */
    public static void treeCreated(Player sender, PlayerConfig conf){
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully created tree with arguments: " +
                ChatColor.GREEN + "<TreeType> " + conf.getTreeType() +
                " <Width> = " + conf.getWidth() +
                " <Height> = " + conf.getHeight() +
                " <BranchDensity> = " + conf.getBranchDensity() +
                " <BranchMinLength> = " + conf.getBranchMinLength() +
                " <BranchMaxLength> = " + conf.getBranchMaxLength() +
                " <StemLength> = " + conf.getStemLength() +
                " <GrowItterations> = " + conf.getGrowItterations() +
                " <LogRotate> = " + conf.isLogRotate() +
                " [BranchMaterials] = " + conf.getBranchMaterialString() +
                " [LeafMaterials] = " + conf.getLeafMaterialString() +
                " <LeafPerBranch> = " + conf.getLeafPerBranch() +
                " <BranchThickness> = " + conf.getBranchThickness() +
                " <LeavesOverwriteLogs> = " + conf.isLeavesOverwriteLogs());
    }

    /**
     * Same dump as treeCreated but headed with the saved name; the two bodies must be edited
     * together to keep their output in step.
     */
    public static void treeInfo(Player sender, PlayerConfig conf, String name){
        sender.sendMessage(prefix + ChatColor.BLUE + "Tree " +ChatColor.GREEN + name + ChatColor.BLUE + " has these arguments: " +
                ChatColor.GREEN + "<TreeType> " + conf.getTreeType() +
                " <Width> = " + conf.getWidth() +
                " <Height> = " + conf.getHeight() +
                " <BranchDensity> = " + conf.getBranchDensity() +
                " <BranchMinLength> = " + conf.getBranchMinLength() +
                " <BranchMaxLength> = " + conf.getBranchMaxLength() +
                " <StemLength> = " + conf.getStemLength() +
                " <GrowItterations> = " + conf.getGrowItterations() +
                " <LogRotate> = " + conf.isLogRotate() +
                " [BranchMaterials] = " + conf.getBranchMaterialString() +
                " [LeafMaterials] = " + conf.getLeafMaterialString() +
                " <LeafPerBranch> = " + conf.getLeafPerBranch() +
                " <BranchThickness> = " + conf.getBranchThickness() +
                " <LeavesOverwriteLogs> = " + conf.isLeavesOverwriteLogs());
    }

    /**
     * Picks the usage hint by tree type: FRACTAL and LSYSTEM get their full argument lists, and
     * any other value, null included, falls to the generic /tt create <TreeType> <args> form.
     */
    public static void invalidCommand(Player sender, TreeState type){
        if(type == TreeState.FRACTAL) {
            sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN +
                    "/tt create fractal <Width> <Height> <BranchDensity> <BranchMinLength> <BranchMaxLength> <StemLength> <GrowItterations> <LogRotate> [BranchMaterials] [LeafMaterials] <LeafPerBranch> <BranchThickness> <LeavesOverwriteLogs>");
        }else if(type == TreeState.LSYSTEM){
            sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN +
                    "/tt create lsystem <axiom> <iterations>");
        }else{
            sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN + "/tt create <TreeType> <args>");
        }
    }

    /**
     * Walks through the whole flow in one message: get the tool, create a fractal config, save it,
     * select saved ones, and undo.
     */
    public static void help(Player sender){
        sender.sendMessage(prefix + ChatColor.BLUE + "To start off type " + ChatColor.GREEN + "/tt" + ChatColor.BLUE + " to get the Tree Tool. " +
                "Then create a configuration with " + ChatColor.GREEN + "/tt create fractal <Width> <Height> <BranchDensity> <BranchMinLength> " +
                "<BranchMaxLength> <StemLength> <GrowItterations> <LogRotate> [BranchMaterials] [LeafMaterials] <LeafPerBranch> <BranchThickness> " +
                "<LeavesOverwriteLogs>" + ChatColor.BLUE + ". When you found a configuration you liked, you can save it with " + ChatColor.GREEN + "/tt save <name>" + ChatColor.BLUE +
                ". You can always load other tree configurations with " + ChatColor.GREEN + "/tt select <name>" + ChatColor.BLUE + ". You " +
                "can also undo placing a tree with " + ChatColor.GREEN + "/tt undo");
    }

    public static void undoTree(Player sender) {
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully reverted tree!");
    }

    public static void undoTreeFailed(Player sender) {
        sender.sendMessage(prefix + ChatColor.RED + "Couldn't revert tree!");
    }

    public static void defaultTree(Player sender){
        sender.sendMessage(prefix + ChatColor.RED + "You cannot delete the default tree!");
    }

    /**
     * Joins the names with ", " and cuts the last separator off, e.g. [default, oak] becomes
     * "default, oak, " and then "default, oak". values must hold at least one name: for an empty
     * list the substring end would be -2 and throw StringIndexOutOfBoundsException.
     */
    public static void treeList(Player sender, ArrayList<String> values){
        String string = "";
        for (String s : values) {
            string += s + ", ";
        }
        string = string.substring(0, string.length() - 2);
        sender.sendMessage(prefix + ChatColor.BLUE + "List of trees " + ChatColor.GREEN + string + ".");
    }

    public static void treeSelect(Player sender, String name){
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully selected tree " + ChatColor.GREEN + name);
    }

    public static void invalidSelect(Player sender) {
        sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN + "/tt select <name>");
    }

    public static void treeRemoved(Player sender, String name) {
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully removed tree " + ChatColor.GREEN + name);
    }

    public static void invalidRemove(Player sender) {
        sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN + "/tt delete <name>");
    }

    public static void invalidSave(Player sender) {
        sender.sendMessage(prefix + ChatColor.RED + "Invalid arguments, correct usage: " + ChatColor.GREEN + "/tt save <name>");
    }

    public static void treeSaved(Player sender, String name) {
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully saved tree " + ChatColor.GREEN + name);
    }

    public static void treeDoesNotExist(Player sender, String name) {
        sender.sendMessage(prefix + ChatColor.RED + "Tree with name " + ChatColor.GREEN + name + ChatColor.RED + " does not exist!");
    }

    /**
     * ms is the elapsed time the caller measured; it is printed as given, with an ms suffix.
     */
    public static void treePlaced(Player sender, long ms) {
        sender.sendMessage(prefix + ChatColor.BLUE + "Successfully generated tree in " + ChatColor.GREEN + ms + "ms");
    }

    /**
     * Keeps the player message short and sends the exception text to the console, so the full
     * cause of a bad material name is only seen there.
     */
    public static void invalidMaterial(Player sender, Exception exc) {
        sender.sendMessage(prefix + ChatColor.RED + "Invalid materials! Check console for full error");
        Bukkit.getServer().getConsoleSender().sendMessage(prefix + exc.getMessage());
    }

    public static void getTool(Player sender) {
        sender.sendMessage(prefix + ChatColor.BLUE + "Here is your Tree Tool! Use with caution");
    }

    /**
     * Has no player argument, and the notice always goes to the server console.
     */
    public static void notPlayer(){
        Bukkit.getServer().getConsoleSender().sendMessage(prefix + ChatColor.RED + "You need to be a Player to execute this command");
    }

    public static void notImplemented(Player sender) {
        sender.sendMessage(prefix + ChatColor.RED + "Feature currently not implemented! Try again in a later update.");
    }
}
