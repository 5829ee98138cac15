// Stand-in for Minecraft's Entity: something in a world at a block position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
    public World world;
    private BlockPos position=new BlockPos(0,0,0);
    public Entity(World world)
    {
        this.world=world;
    }
    public void setPosition(double x,double y,double z)
    {
        position=new BlockPos(x,y,z);
    }
    public BlockPos getPosition()
    {
        return position;
    }
}
