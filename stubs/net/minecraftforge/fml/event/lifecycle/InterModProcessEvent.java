// Stand-in for Forge's InterModProcessEvent: a loading step, posted on the mod's bus.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModProcessEvent extends Event
{
}
