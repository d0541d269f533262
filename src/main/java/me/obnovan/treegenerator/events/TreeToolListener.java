/*
 * Turns a right-click on a block with a snowball named "Tree Tool" into a tree placement. The
 * checks require the main-hand event, the exact display name after colour codes are stripped, and
 * the treegenerator.tool.use permission. Only when all pass is the event cancelled and the shared
 * cooldown map consulted.
 */
package me.obnovan.treegenerator.events;

import java.util.Objects;

import me.obnovan.treegenerator.cooldown.CooldownManager;
import me.obnovan.treegenerator.generate.PlaceTree;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.meta.ItemMeta;

public class TreeToolListener implements Listener {

    @EventHandler(priority = EventPriority.HIGH)
    public void onTreeToolInteract(PlayerInteractEvent event){
        //Prerequisites
        if(event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        // Bukkit fires the interact event once per hand. Keeping only the main hand stops one
        // click from placing two trees.
        if(!Objects.equals(event.getHand(), EquipmentSlot.HAND)) return;
        if(event.getItem() == null) return;
        if(!event.getItem().getType().equals(Material.SNOWBALL)) return;
        if(!ChatColor.stripColor(Objects.requireNonNull(event.getItem().getItemMeta()).getDisplayName()).equals("Tree Tool")) return;
        if(!event.getPlayer().hasPermission("treegenerator.tool.use")) return;

        event.setCancelled(true);

        //Cooldown Logic
        if(!CooldownManager.Cooldowns.containsKey(event.getPlayer().getUniqueId())){
            // A first-time player is stored as now+210 ms. The absolute difference below is then
            // 210, which is not under 200, so the first click passes.
            CooldownManager.Cooldowns.put(event.getPlayer().getUniqueId(), System.currentTimeMillis() + 210);
        }
        if(Math.abs(System.currentTimeMillis() - CooldownManager.Cooldowns.get(event.getPlayer().getUniqueId())) < 200){
            return;
        }

        PlaceTree place = new PlaceTree();
        place.placeTree(Objects.requireNonNull(event.getClickedBlock()).getRelative(event.getBlockFace()), event.getPlayer());
        // The timestamp is stored after placement, so the wait is measured from when generation
        // finished. A click 150 ms later gives 150 < 200 and is ignored.
        CooldownManager.Cooldowns.put(event.getPlayer().getUniqueId(), System.currentTimeMillis());
    }
}
