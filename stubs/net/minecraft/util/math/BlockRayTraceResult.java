// Stand-in for Minecraft's BlockRayTraceResult: a hit on the block at a position.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult
{
    private final BlockPos pos;
    public BlockRayTraceResult(BlockPos pos)
    {
        this.pos=pos;
    }
    @Override
    public Type getType()
    {
        return Type.BLOCK;
    }
    public BlockPos getPos()
    {
        return pos;
    }
}
