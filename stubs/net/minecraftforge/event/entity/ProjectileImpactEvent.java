// Stand-in for Forge's ProjectileImpactEvent: a projectile hit something.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, which is cancelable, this stub cannot be canceled.
 */
public class ProjectileImpactEvent extends Event
{
    private final Entity entity;
    private final RayTraceResult result;
    public ProjectileImpactEvent(Entity entity,RayTraceResult result)
    {
        this.entity=entity;
        this.result=result;
    }
    public Entity getEntity()
    {
        return entity;
    }
    public RayTraceResult getRayTraceResult()
    {
        return result;
    }
}
