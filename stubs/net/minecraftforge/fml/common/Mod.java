// Stand-in for Forge's Mod: names a mod's main class, and with EventBusSubscriber a class of handlers.
package net.minecraftforge.fml.common;

/**
 * Not kept at runtime, unlike Forge's.
 */
public @interface Mod
{
    String value();
    @interface EventBusSubscriber
    {
        Bus bus() default Bus.FORGE;
        enum Bus
        {
            FORGE,MOD
        }
    }
}
