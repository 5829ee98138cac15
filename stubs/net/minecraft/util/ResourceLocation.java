// Stand-in for Minecraft's ResourceLocation: a name such as minecraft:dirt.
package net.minecraft.util;

public class ResourceLocation
{
    private final String name;
    public ResourceLocation(String name)
    {
        // Stored as given, without Minecraft's default namespace.
        this.name=name;
    }
    @Override
    public String toString()
    {
        return name;
    }
}
