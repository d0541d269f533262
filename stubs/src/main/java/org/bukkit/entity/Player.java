// Stand-in for the Bukkit API (stubs/): the members of a player that the plug-in uses.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
    UUID getUniqueId();

    PlayerInventory getInventory();

    void spawnParticle(Particle particle, Location location, int count);
}
