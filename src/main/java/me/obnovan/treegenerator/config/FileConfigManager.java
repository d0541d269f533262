/*
 * Converts tree presets between PlayerConfig objects and the "Trees.<name>" section of the YAML
 * file held by TreeConfig, through one shared instance. getConfig reads each field under a
 * preset's path, setConfig writes them, listConfig returns the preset names, and removeConfig
 * deletes a preset. Every write is followed by TreeConfig.save and then TreeConfig.reload. After a
 * write, TreeConfig.get() returns a new object, so any section fetched before the write is stale.
 */
package me.obnovan.treegenerator.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.obnovan.treegenerator.player.PlayerConfig;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

public class FileConfigManager {

    private static FileConfigManager instance = new FileConfigManager();

    public static FileConfigManager getInstance() {
        return instance;
    }

    /**
     * Returns null when any key is missing or has the wrong type. A missing int key yields null,
     * and unboxing it in the cast throws. The catch turns every exception into null.
     */
    public PlayerConfig getConfig(String name){
        try {
            int width = (int) TreeConfig.get().get("Trees." + name + ".width");
            int height = (int) TreeConfig.get().get("Trees." + name + ".height");
            int branchDensity = (int) TreeConfig.get().get("Trees." + name + ".branchDensity");
            int branchMinLength = (int) TreeConfig.get().get("Trees." + name + ".branchMinLength");
            int branchMaxLength = (int)TreeConfig.get().get("Trees." + name + ".branchMaxLength");
            int stemLength = (int) TreeConfig.get().get("Trees." + name + ".stemLength");
            int growItterations = (int) TreeConfig.get().get("Trees." + name + ".growItterations");
            // setConfig stores flags as strings, so they are read back as String. Boolean.valueOf
            // gives true only for "true" in any letter case, and false for any other text or null.
            boolean logRotate = Boolean.valueOf((String)TreeConfig.get().get("Trees." + name + ".logRotate"));

            ArrayList<Material> branchMaterial = new ArrayList<Material>();
            ArrayList<Material> leafMaterial = new ArrayList<Material>();

            // Materials are stored as one comma-separated string. For example, "OAK_LOG,BIRCH_LOG"
            // splits into two entries, and each is resolved by Material.matchMaterial.
            String st = (String) TreeConfig.get().get("Trees." + name + ".branchMaterial");
            List<String> list = Arrays.asList(st.split(","));
            for(String s : list){
                branchMaterial.add(Material.matchMaterial(s));
            }

            String st2 = (String) TreeConfig.get().get("Trees." + name + ".leafMaterial");
            List<String> list2 = Arrays.asList(st2.split(","));
            for(String s : list2){
                leafMaterial.add(Material.matchMaterial(s));
            }

            boolean leavesReplaceLogs = Boolean.valueOf((String)TreeConfig.get().get("Trees." + name + ".leavesReplaceLogs"));

            int leafPerBranch = (int) TreeConfig.get().get("Trees." + name + ".leafPerBranch");
            int branchThickness = (int) TreeConfig.get().get("Trees." + name + ".branchThickness");

            return new PlayerConfig(width, height, branchDensity, branchMinLength, branchMaxLength, stemLength, growItterations, logRotate, branchMaterial, leafMaterial, leafPerBranch, branchThickness, leavesReplaceLogs);
        } catch (Exception exc){
            return null;
        }
    }

    public void setConfig(PlayerConfig conf, String name){
        // Each value is set in memory under "Trees.<name>.", so an existing preset with this name
        // is overwritten key by key. Nothing reaches disk until save below.
        TreeConfig.get().set("Trees." + name + ".type", conf.getTreeType().toString());
        TreeConfig.get().set("Trees." + name + ".width", conf.getWidth());
        TreeConfig.get().set("Trees." + name + ".height", conf.getHeight());
        TreeConfig.get().set("Trees." + name + ".branchDensity", conf.getBranchDensity());
        TreeConfig.get().set("Trees." + name + ".branchMinLength", conf.getBranchMinLength());
        TreeConfig.get().set("Trees." + name + ".branchMaxLength", conf.getBranchMaxLength());
        TreeConfig.get().set("Trees." + name + ".stemLength", conf.getStemLength());
        TreeConfig.get().set("Trees." + name + ".growItterations", conf.getGrowItterations());
        TreeConfig.get().set("Trees." + name + ".logRotate", Boolean.toString(conf.isLogRotate()));

        String st = "";

        for(Material mt : conf.getBranchMaterial()){
            st += mt.toString() + ",";
        }
        // The loop leaves a trailing comma, which this removes. For example, [OAK_LOG, BIRCH_LOG]
        // builds "OAK_LOG,BIRCH_LOG," and becomes "OAK_LOG,BIRCH_LOG".
        st = st.substring(0,st.length()-1);

        TreeConfig.get().set("Trees." + name + ".branchMaterial", st);
        String st2 = "";

        for(Material mt : conf.getLeafMaterial()){
            st2 += mt.toString() + ",";
        }
        st2 = st2.substring(0,st2.length()-1);

        TreeConfig.get().set("Trees." + name + ".leafMaterial", st2);

        TreeConfig.get().set("Trees." + name + ".leafPerBranch", conf.getLeafPerBranch());
        TreeConfig.get().set("Trees." + name + ".branchThickness", conf.getBranchThickness());

        TreeConfig.get().set("Trees." + name + ".leavesReplaceLogs", Boolean.toString(conf.isLeavesOverwriteLogs()));

        TreeConfig.save();

        // Replaces the object that TreeConfig.get() returns with a fresh read of the file just
        // saved.
        TreeConfig.reload();
    }

    /**
     * If the "Trees" section is missing, or empty after its last tree was removed, a "default"
     * preset is written first so the listing has at least one name.
     */
    public ArrayList<String> listConfig(){
        ConfigurationSection trees = TreeConfig.get().getConfigurationSection("Trees");
        if(trees == null || trees.getKeys(false).isEmpty()) {
            getInstance().setConfig(new PlayerConfig(), "default");
        }
        // Fetches the section again instead of reusing trees. If setConfig ran, it reloaded the
        // file, and the earlier section belongs to the replaced object.
        return new ArrayList<String>(TreeConfig.get().getConfigurationSection("Trees").getKeys(false));
    }

    public void removeConfig(String name){
        // In a Bukkit configuration, setting a path to null removes that key and everything
        // beneath it.
        TreeConfig.get().set("Trees." + name, null);
        TreeConfig.save();

        TreeConfig.reload();
    }
}
