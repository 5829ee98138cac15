// Stand-in for Forge's MinecraftForge: the game's event bus. Not final here, so that a test can
// start from a new bus, as a new server would.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

public class MinecraftForge
{
    public static EventBus EVENT_BUS=new EventBus();
}
