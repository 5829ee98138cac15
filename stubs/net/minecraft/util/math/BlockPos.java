// Stand-in for Minecraft's BlockPos: the whole-number position of a block.
package net.minecraft.util.math;

public class BlockPos
{
    private final int x,y,z;
    public BlockPos(double x,double y,double z)
    {
        this.x=(int)Math.floor(x);
        this.y=(int)Math.floor(y);
        this.z=(int)Math.floor(z);
    }
    public int getX()
    {
        return x;
    }
    public int getY()
    {
        return y;
    }
    public int getZ()
    {
        return z;
    }
    public BlockPos down()
    {
        return new BlockPos(x,y-1,z);
    }
    @Override
    public boolean equals(Object o)
    {
        return o instanceof BlockPos&&((BlockPos)o).x==x&&((BlockPos)o).y==y&&((BlockPos)o).z==z;
    }
    @Override
    public int hashCode()
    {
        // Mixes the coordinates in another order than Minecraft's Vector3i hash, so values differ.
        return (x*31+y)*31+z;
    }
}
