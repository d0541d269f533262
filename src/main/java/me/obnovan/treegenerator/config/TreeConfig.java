/*
 * Holds the trees.yml configuration in static fields shared across the plugin. setup must run
 * before get, save or reload. It creates the plugin's data folder and the file if they are absent,
 * loads the file and writes it back. Failures to create or save the file are reported on the
 * console rather than thrown.
 */
package me.obnovan.treegenerator.config;

import java.io.File;
import java.io.IOException;

import me.obnovan.treegenerator.message.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class TreeConfig {
    private static File file;
    private static FileConfiguration customFile;

    public static void setup(){
        if(!Bukkit.getServer().getPluginManager().getPlugin("TreeGenerator").getDataFolder().exists()) {
            Bukkit.getServer().getPluginManager().getPlugin("TreeGenerator").getDataFolder().mkdir();
        }
        file = new File( Bukkit.getServer().getPluginManager().getPlugin("TreeGenerator").getDataFolder() + File.separator + "trees.yml");

        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException exc){
                Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix + ChatColor.RED + "IO Exception, couldn't create config file");
            }
        }
        // Adds an in-memory default, so get("Fragments") yields 0 when the file has no such key.
        customFile = YamlConfiguration.loadConfiguration(file);
        customFile.addDefault("Fragments", 0);
        save();
    }

    public static FileConfiguration get(){
        return customFile;
    }

    public static void save(){
        try {
            customFile.save(file);
        } catch(Exception exc){
            Bukkit.getServer().getConsoleSender().sendMessage(MessageManager.prefix + ChatColor.RED + "IO Exception, couldn't save config file");
        }
    }

    public static void reload(){
        // Re-reads the file into a new object. References obtained from get() before this call
        // keep the old contents.
        customFile = YamlConfiguration.loadConfiguration(file);
    }
}
