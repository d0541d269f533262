/*
 * Shared map from each player's UUID to a millisecond timestamp, used by the tree-tool cooldown.
 */
package me.obnovan.treegenerator.cooldown;

import java.util.HashMap;
import java.util.UUID;

public class CooldownManager {
    public static HashMap<UUID, Long> Cooldowns = new HashMap<UUID, Long>();
}
