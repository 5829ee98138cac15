// Stand-in for Minecraft's World: blocks by position, air where none was placed, and the entities
// added to it, kept in order for the stand-in server.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class World
{
    public final Random rand=new Random();
    public final boolean isRemote;
    public final List<Entity> entities=new ArrayList<>();
    private final Map<BlockPos,BlockState> blocks=new HashMap<>();
    public World(boolean isRemote)
    {
        this.isRemote=isRemote;
    }
    public BlockState getBlockState(BlockPos pos)
    {
        return blocks.getOrDefault(pos,Blocks.AIR.getDefaultState());
    }
    /**
     * Always true with no neighbour updates, unlike Minecraft, which can fail.
     */
    public boolean setBlockState(BlockPos pos,BlockState state)
    {
        blocks.put(pos,state);
        return true;
    }
    public boolean isAirBlock(BlockPos pos)
    {
        return getBlockState(pos).getBlock()==Blocks.AIR;
    }
    public boolean addEntity(Entity entity)
    {
        return entities.add(entity);
    }
}
