// Stand-in for Minecraft's FallingBlockEntity. Its tick does the whole fall at once: it takes its
// block away, as the real one does on its first tick, and places it on the first block below, or
// loses it in the void under Y 0.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity
{
    private final BlockState state;
    /**
     * Only stored here; in Minecraft, when true, the landing block hurts entities.
     */
    public boolean hurtEntities;
    public FallingBlockEntity(World world,double x,double y,double z,BlockState state)
    {
        super(world);
        setPosition(x,y,z);
        this.state=state;
    }
    public void setHurtEntities(boolean hurtEntities)
    {
        this.hurtEntities=hurtEntities;
    }
    public BlockState getBlockState()
    {
        return state;
    }
    public void tick()
    {
        BlockPos pos=getPosition();
        if(world.getBlockState(pos)==state)
            world.setBlockState(pos,Blocks.AIR.getDefaultState());
        while(pos.getY()>=0&&world.isAirBlock(pos.down()))
            pos=pos.down();
        if(pos.getY()>=0)
            world.setBlockState(pos,state);
    }
}
