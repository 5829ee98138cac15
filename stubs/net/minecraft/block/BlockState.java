// Stand-in for Minecraft's BlockState: the state of a block placed in the world.
package net.minecraft.block;

public class BlockState
{
    private final Block block;
    public BlockState(Block block)
    {
        this.block=block;
    }
    public Block getBlock()
    {
        return block;
    }
}
