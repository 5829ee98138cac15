// Stand-in for Minecraft's PlayerEntity: what the player is told is printed.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends Entity
{
    public PlayerEntity(World world)
    {
        super(world);
    }
    /** Tells the player a message, over the hotbar when actionBar is true. */
    public void func_146105_b(StringTextComponent message,boolean actionBar)
    {
        // actionBar is ignored; both kinds print.
        System.out.println(message.getString());
    }
}
