/*
 * Keeps one shared map from player UUID to that player's current tree config, reached through
 * getInstance.
 */
package me.obnovan.treegenerator.player;

import java.util.HashMap;
import java.util.UUID;

public class PlayerConfigManager {
    private static PlayerConfigManager instance = new PlayerConfigManager();

    public static PlayerConfigManager getInstance(){
        return instance;
    }

    private HashMap<UUID, PlayerConfig> configList = new HashMap<>();

    public void setConfig(UUID playerId, PlayerConfig config){
        configList.put(playerId, config);
    }

    public PlayerConfig getConfig(UUID playerId){
        if(configList.containsKey(playerId)) {
            return configList.get(playerId);
        }else{
            // A player with no entry gets the default config stored first, so later calls return
            // that same object until setConfig replaces it.
            setConfig(playerId, new PlayerConfig());
            return configList.get(playerId);
        }
    }
}
