/*
 * Builds a new snowball item named a green "Tree Tool" on each call.
 */
package me.obnovan.treegenerator.items;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TreeTool {

    public static ItemStack getTreeTool(){
        ItemStack treetool = new ItemStack(Material.SNOWBALL);
        ItemMeta treetoolmeta = treetool.getItemMeta();
        treetoolmeta.setDisplayName(ChatColor.GREEN + "Tree Tool");
        // getItemMeta returns a copy, so the name only applies once set back.
        treetool.setItemMeta(treetoolmeta);
        return treetool;
    }

}
