// Stand-in for Minecraft's Blocks: the blocks that the mod names.
package net.minecraft.block;

public class Blocks
{
    public static final Block AIR=new Block("minecraft:air");
    public static final Block MAGMA_BLOCK=new Block("minecraft:magma_block");
}
