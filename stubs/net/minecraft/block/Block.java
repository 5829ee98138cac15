// Stand-in for Minecraft's Block: a block known by its registry name, with one state.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Block
{
    private final ResourceLocation registryName;
    private final BlockState defaultState=new BlockState(this);
    public Block(String registryName)
    {
        this.registryName=new ResourceLocation(registryName);
    }
    public ResourceLocation getRegistryName()
    {
        return registryName;
    }
    public BlockState getDefaultState()
    {
        return defaultState;
    }
}
