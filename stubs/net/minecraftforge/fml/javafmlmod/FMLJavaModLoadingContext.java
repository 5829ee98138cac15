// Stand-in for Forge's FMLJavaModLoadingContext: holds the mod's own event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;

public class FMLJavaModLoadingContext
{
    private static final FMLJavaModLoadingContext CONTEXT=new FMLJavaModLoadingContext();
    private final EventBus modEventBus=new EventBus();
    /**
     * Shared by every mod here; Forge's is per mod.
     */
    public static FMLJavaModLoadingContext get()
    {
        return CONTEXT;
    }
    public EventBus getModEventBus()
    {
        return modEventBus;
    }
}
