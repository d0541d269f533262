/*
 * Drives the plug-in's /tt command by typing lines as a player, each test on a new server and
 * folder from the base class, and checks the printed replies, the saved trees.yml file and the
 * player's inventory. Most tests set known values with OAK or BIRCH first, then read them back
 * through info, the file or tab completion. Save, select and reload are checked together, since a
 * saved tree is only seen through the commands that read it.
 */
package me.obnovan.treegenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.UUID;

import me.obnovan.treegenerator.player.PlayerConfigManager;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class CommandsTest extends StandInServerTest {
    /**
     * Thirteen arguments after fractal: width, height, density, the two branch lengths, stem
     * length, grow iterations, log rotate, branch materials, leaf materials, leaves per branch,
     * thickness and overwrite.
     */
    static final String OAK = "/tt create fractal 12 8 40 2 6 5 10 true oak_log,birch_log oak_leaves 2 1 false";
    /**
     * The reply expected for OAK: the same values in the same order, with the material names
     * upper-cased as the Material enum spells them.
     */
    static final String OAK_VALUES = "<Width> = 12 <Height> = 8 <BranchDensity> = 40 <BranchMinLength> = 2 <BranchMaxLength> = 6 "
            + "<StemLength> = 5 <GrowItterations> = 10 <LogRotate> = true [BranchMaterials] = OAK_LOG,BIRCH_LOG "
            + "[LeafMaterials] = OAK_LEAVES <LeafPerBranch> = 2 <BranchThickness> = 1 <LeavesOverwriteLogs> = false";
    /**
     * Every value differs from OAK's, both booleans flipped too, so a test can tell which of the
     * two settings is current.
     */
    static final String BIRCH = "/tt create fractal 20 10 50 3 9 8 5 false birch_wood birch_leaves,spruce_leaves 1 2 true";

    @Test
    void startCreatesTreesFileAndStopSaysSo() {
        // The base class started the server before this test ran, so the start message is already
        // in printed.
        assertTrue(printed.toString().contains("Tree generator started!"));
        assertTrue(new File(folder, "plugins/TreeGenerator/trees.yml").isFile());
        // Cleared so that only what stop prints is checked.
        printed.reset();
        server.stop();
        assertTrue(printed.toString().contains("Tree generator stopped!"));
    }

    @Test
    void ttHandsOutTheTreeTool() {
        assertTrue(type("/tt").contains("Here is your Tree Tool!"));
        ItemStack tool = server.getPlayer().getInventory().getItemInMainHand();
        assertEquals(Material.SNOWBALL, tool.getType());
        // stripColor removes the colour codes that the name carries before it is compared.
        assertEquals("Tree Tool", ChatColor.stripColor(tool.getItemMeta().getDisplayName()));
    }

    @Test
    void createMakesTheCurrentSettingsAndInfoDescribesThem() {
        assertTrue(type(OAK).contains("Successfully created tree with arguments: <TreeType> FRACTAL " + OAK_VALUES));
        assertTrue(type("/tt info").contains("Tree current has these arguments: <TreeType> FRACTAL " + OAK_VALUES));
        assertTrue(type("/tt create lsys").contains("Feature currently not implemented!"));
    }

    @Test
    void wrongArgumentsGiveTheUsageLine() {
        String usage = "correct usage: /tt create fractal <Width>";
        assertTrue(type("/tt create").contains(usage));
        assertTrue(type("/tt create fractal 12 8 40").contains(usage));
        // " 12 " occurs once in OAK, so only the width becomes a non-number.
        assertTrue(type(OAK.replace(" 12 ", " wide ")).contains(usage));
        assertTrue(type("/tt save").contains("correct usage: /tt save <name>"));
    }

    @Test
    void unknownMaterialsAreRefusedAndTheSettingsKept() {
        type(OAK);
        assertTrue(type(BIRCH.replace("birch_wood", "birch_wod")).contains("Invalid materials!"));
        // The refused create leaves OAK's values current.
        assertTrue(type("/tt info").contains(OAK_VALUES));
    }

    @Test
    void theFirstLookupStoresTheDefaultItReturns() {
        UUID id = UUID.randomUUID();
        // The first lookup for an unknown id must store the config it creates, or the second
        // lookup would give a different instance.
        assertSame(PlayerConfigManager.getInstance().getConfig(id), PlayerConfigManager.getInstance().getConfig(id));
    }

    @Test
    void saveWritesTheCurrentSettingsAndInfoReadsThem() {
        type(OAK);
        assertTrue(type("/tt save oak").contains("Successfully saved tree oak"));
        YamlConfiguration file = YamlConfiguration.loadConfiguration(new File(folder, "plugins/TreeGenerator/trees.yml"));
        // The width is stored as a number, while the materials are stored as one comma-joined
        // string.
        assertEquals(12, file.get("Trees.oak.width"));
        assertEquals("OAK_LOG,BIRCH_LOG", file.get("Trees.oak.branchMaterial"));
        assertTrue(type("/tt info oak").contains("Tree oak has these arguments: <TreeType> FRACTAL " + OAK_VALUES));
    }

    @Test
    void selectLoadsASavedTree() {
        type(OAK);
        type("/tt save oak");
        type(BIRCH);
        assertTrue(type("/tt select oak").contains("Successfully selected tree oak"));
        assertTrue(type("/tt info").contains(OAK_VALUES));
    }

    @Test
    void savedTreeReadsBackIntactAfterTheFileIsReloaded() throws Exception {
        String created = type(BIRCH);
        type("/tt save birch");
        // A new server on the same folder, so the saved tree is read back from the file on disk.
        start();
        type("/tt select birch");
        // The values as the create reply printed them, from <Width> onward.
        String values = created.substring(created.indexOf("<Width>"));
        assertTrue(values.contains("<LogRotate> = false") && values.contains("<LeavesOverwriteLogs> = true"));
        // trim drops the trailing newline of the create reply.
        assertTrue(type("/tt info").contains(values.trim()));
    }

    @Test
    void listNamesTheSavedTreesAndTheDefault() {
        assertTrue(type("/tt list").contains("List of trees default."));
        // Nothing was created, so this saves the current default settings under the name oak.
        type("/tt save oak");
        assertTrue(type("/tt list").contains("List of trees default, oak."));
    }

    @Test
    void listWritesTheDefaultAgainWhenTheLastTreeIsDeleted() {
        type("/tt save oak");
        type("/tt delete oak");
        assertTrue(type("/tt list").contains("List of trees default."));
    }

    @Test
    void deleteRemovesASavedTreeButNeverTheDefault() {
        type("/tt save oak");
        assertTrue(type("/tt delete oak").contains("Successfully removed tree oak"));
        assertFalse(type("/tt list").contains("oak"));
        assertTrue(type("/tt delete default").contains("You cannot delete the default tree!"));
        assertTrue(type("/tt list").contains("default"));
    }

    @Test
    void unknownNamesDoNotExist() {
        // The command goes in as the assertion message, so a failure names the subcommand.
        for (String command : new String[] {"info", "select", "delete"}) {
            assertTrue(type("/tt " + command + " nope").contains("Tree with name nope does not exist!"), command);
        }
    }

    @Test
    void helpAndUnknownSubcommandsGiveTheHelpText() {
        assertTrue(type("/tt help").contains("To start off type /tt to get the Tree Tool."));
        assertTrue(type("/tt grow").contains("To start off type /tt to get the Tree Tool."));
    }

    @Test
    void tabCompletesSubcommandsTypesNamesValuesAndMaterials() {
        type("/tt save oak");
        // A line starting with "tab " prints the completions as a list and a newline.
        assertEquals("[create, save, select, info, help, delete, list, undo]\n", type("tab /tt "));
        assertEquals("[fractal, lsys]\n", type("tab /tt create "));
        assertEquals("[oak]\n", type("tab /tt select oa"));
        assertEquals("[30]\n", type("tab /tt create fractal "));
        // Only the part after the last comma is completed; birch_log, birch_wood and birch_leaves
        // start with bir and appear in the enum's order, each after the oak_log already typed.
        assertEquals("[oak_log,birch_log, oak_log,birch_wood, oak_log,birch_leaves]\n", type("tab /tt create fractal 30 30 50 3 10 10 25 true oak_log,bir"));
        // The thirteenth argument, leaves overwrite logs, is completed with both booleans.
        assertEquals("[false, true]\n", type("tab /tt create fractal 30 30 50 3 10 10 25 true oak_log oak_leaves 1 1 "));
    }

    @Test
    void theConsoleIsRefused() {
        assertTrue(type("console /tt").contains("You need to be a Player to execute this command"));
    }

    @Test
    void aPlayerWithoutPermissionGetsNoAnswer() {
        server.getPlayer().setOp(false);
        for (String line : new String[] {"/tt", OAK, "/tt info", "/tt save oak", "/tt select default", "/tt list", "/tt delete oak", "/tt undo", "/tt help"}) {
            // The line itself is the assertion message, so a failure names the command that
            // printed something.
            assertEquals("", type(line), line);
        }
    }
}
