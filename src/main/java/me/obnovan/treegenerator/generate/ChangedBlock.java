/*
 * Pairs a block with the material and block data it had before a tree changed it. The Block
 * reference is live, so getBlock() reflects the world's current state at that position.
 */
package me.obnovan.treegenerator.generate;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;

public class ChangedBlock {

    private Block block;
    private Material originalMaterial;
    private BlockData blockData;

    public ChangedBlock(Block block, Material originalMaterial, BlockData blockData) {
        this.block = block;
        this.originalMaterial = originalMaterial;
        this.blockData = blockData;
    }

    public Block getBlock() {
        return block;
    }

    public Material getOriginalMaterial() {
        return originalMaterial;
    }

    public BlockData getBlockData() {
        return blockData;
    }
}
