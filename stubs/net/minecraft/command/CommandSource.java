// Stand-in for Minecraft's CommandSource: who sent a command (no entity from the console), in which
// world and where.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class CommandSource
{
    private final Entity entity;
    private final World world;
    private final Vector3d pos;
    public CommandSource(Entity entity,World world,Vector3d pos)
    {
        this.entity=entity;
        this.world=world;
        this.pos=pos;
    }
    public Entity getEntity()
    {
        return entity;
    }
    public World getWorld()
    {
        return world;
    }
    public Vector3d getPos()
    {
        return pos;
    }
}
