/*
 * Declares the mod and holds all its settings as public static fields with defaults; Configs loads
 * and saves them, Commands changes them, and Config.SyncSection can reach them by field name. The
 * constructor hooks four empty lifecycle listeners on the mod event bus. It also registers the
 * instance on the Forge event bus, which delivers the two @SubscribeEvent methods. On server start
 * the config file is merged into the fields before the commands are created. On each player login
 * a TickPlayer is constructed.
 */
package main.java.gravityworld.gravityworldmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("gravityworldmod")
public class GravityWorld
{
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * Loaded clamped to 0..256 and written to the config as "Area".
     */
    public static int area = 10;
    /**
     * Saved as "ProjectilRange", clamped to 0..12.
     */
    public static int areaArrow = 2;
    /**
     * Saved as "YTick", clamped to 0..255 on load and by setYTickGravity.
     */
    public static float yAvance = 9;    
    /**
     * Saved as "Resistance", clamped to 0..9.
     */
    public static float resistencia = 5.5f;
    public static boolean automatic = true;
    /**
     * Default for the "Exclude" entry, whose file comment describes a trailing * on an id. A file
     * entry replaces the whole array rather than adding to it.
     */
    public static String[] excluir = 
    {
        "minecraft:bedrock",
        "minecraft:water",
        "minecraft:netherrack",
        "minecraft:lava",
        "minecraft:end_stone",
        "minecraft:end_portal",
        "minecraft:end_portal_frame",
        "minecraft:nether_portal",
        "minecraft:chorus_flower",
        "minecraft:chorus_plant",
        "minecraft:end_rod",
        "minecraft:end_stone_brick_slab",
        "minecraft:end_stone_brick_stairs",
        "minecraft:end_stone_brick_wall",
        "minecraft:end_stone_bricks",
        "minecraft:nether_brick_fence",
        "minecraft:nether_brick_slab",
        "minecraft:nether_brick_stairs",
        "minecraft:nether_brick_wall",
        "minecraft:nether_bricks",
        "minecraft:purpur_block",
        "minecraft:purpur_slab",
        "minecraft:purpur_stairs",
        "minecraft:purpur_pillar",
        "minecraft:nether_quartz_ore",
        "minecraft:gravel",
        "minecraft:magma_block",
        "minecraft:glowstone",
        "minecraft:crimson_nylium",
        "minecraft:soul_sand",
        "minecraft:soul_soil",
        "minecraft:basalt",
        "minecraft:nether_gold_ore",
        "minecraft:shroomlight",
        "minecraft:nether_wart_block",
        "minecraft:weeping_vines_plant",
        "minecraft:blackstone_bricks",
        "minecraft:blackstone",
        "minecraft:blackstone_wall",
        "minecraft:chest",
        "minecraft:lantern",
        "minecraft:gilded_blackstone",
        "minecraft:polished_blackstone",
        "minecraft:polished_blackstone_slab",
        "minecraft:cracked_polished_blackstone_bricks",
        "minecraft:polished_blackstone_brick_stairs",
        "minecraft:polished_blackstone_brick_slab",
        "minecraft:polished_blackstone_bricks",
        "minecraft:chiseled_polised_blackstone",
        "minecraft:blackstone_stairs",
        "minecraft:blackstone_slab",
        "minecraft:polished_blackstone_button",
        "minecraft:polished_blackstone_brick_wall",
        "minecraft:polished_blackstone_wall",
        "minecraft:polished_blackstone_pressure_plate",
    };
    public static boolean meteoritos = false;
    public static boolean fall = true;
    public static boolean projectilEffect =true;
    /**
     * Neither bound is clamped on load or by command.
     */
    public static int yMin = 0;
    public static int yMax = 256;
    public static boolean Hight=false;
    public static boolean Dexcluir=false;
    /**
     * Left at 0 unless a HightCount is read from the config file. With no file the first run writes
     * HightCount=0, and the next read clamps it to 1.
     */
    public static int HightCount;
    public GravityWorld()
    {
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        // Registering the instance, not the class, is what lets the non-static @SubscribeEvent
        // methods below receive Forge events.
        MinecraftForge.EVENT_BUS.register(this);
    }
    private void setup(final FMLCommonSetupEvent event){}
    private void doClientStuff(final FMLClientSetupEvent event){}
    private void enqueueIMC(final InterModEnqueueEvent event){}
    private void processIMC(final InterModProcessEvent event){}
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event)
    {
        // Runs before the commands are built, so the fields hold the file's values and a missing
        // or partial file is completed with defaults.
        Configs.writeAll(true);
        new Commands(event);
    }
    @SubscribeEvent
    public void onJoinPlayer(PlayerEvent.PlayerLoggedInEvent event)
    {
        // A new TickPlayer is constructed on every login and is not kept here.
        new TickPlayer();
    }
    /**
     * Listens on the mod bus; its block-registry handler is empty.
     */
    @Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents 
    {
        @SubscribeEvent
        public static void onBlocksRegistry(final RegistryEvent.Register<net.minecraft.block.Block> blockRegistryEvent){}    
    }
}
