// Stand-in for Forge's RegistryEvent: Register is posted on the mod's bus when things of type T may be registered.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent<T> extends Event
{
    public static class Register<T> extends RegistryEvent<T>
    {
    }
}
