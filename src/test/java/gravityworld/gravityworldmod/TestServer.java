/*
 * Sets up a fresh mod for a test and drives it. run sends commands through the dispatcher, tick
 * posts a start and an end player tick, shoot posts a projectile hit on a block, and fallen reads
 * and empties the world's falling blocks. The setting fields are static, so each constructor first
 * restores the values captured when the class loaded, and only then starts the mod, which reads
 * its file.
 */
package main.java.gravityworld.gravityworldmod;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.block.Block;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * A new server with the mod, as the host starts it: the settings at their compiled defaults, a new
 * event bus, the mod, the server-starting event, and one player at 0 64 0 in an all-air world who
 * logs in and keeps what they are told.
 */
class TestServer
{
    static final Path CONFIG=FMLPaths.CONFIGDIR.get().resolve("gravityWorld.cfg");
    private static final Map<Field,Object> DEFAULTS=new HashMap<>();
    static
    {
        // Captured once at class load, before any test can change them; final fields are skipped
        // because they cannot be set back.
        for(Field f:GravityWorld.class.getFields())
            if(!Modifier.isFinal(f.getModifiers()))
                try
                {
                    DEFAULTS.put(f,f.get(null));
                }
                catch(IllegalAccessException e)
                {
                    throw new IllegalStateException(e);
                }
    }
    final CommandDispatcher<CommandSource> dispatcher=new CommandDispatcher<>();
    final World world=new World(false);
    final List<String> told=new ArrayList<>();
    final PlayerEntity player=new PlayerEntity(world)
    {
        // Each message sent through this method is kept as plain text in told, and the action-bar
        // flag is ignored.
        @Override
        public void func_146105_b(StringTextComponent message,boolean actionBar)
        {
            told.add(message.getString());
        }
    };
    TestServer(boolean keepConfig) throws Exception
    {
        // Deleting the file makes this a first start; CommandsTest expects the defaults to be
        // written then.
        if(!keepConfig)
            Files.deleteIfExists(CONFIG);
        // Restored before the mod is built, because the previous test may have changed any of
        // them.
        for(Map.Entry<Field,Object> d:DEFAULTS.entrySet())
            d.getKey().set(null,d.getValue());
        // A new bus drops the handlers registered by earlier servers; without it each event would
        // also reach all of those handlers.
        MinecraftForge.EVENT_BUS=new EventBus();
        new GravityWorld();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(dispatcher));
        player.setPosition(0,64,0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
    void run(String command) throws Exception
    {
        // The source sits at 0.5 64 0.5, which Command turns into block position 0 64 0.
        dispatcher.execute(command,new CommandSource(player,world,new Vector3d(0.5,64,0.5)));
    }
    void set(int x,int y,int z,String name)
    {
        world.setBlockState(new BlockPos(x,y,z),new Block(name).getDefaultState());
    }
    void tick(int n)
    {
        for(;n>0;n--)
        {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START,player));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END,player));
        }
    }
    void shoot(int x,int y,int z)
    {
        MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(new Entity(world),new BlockRayTraceResult(new BlockPos(x,y,z))));
    }
    /** The blocks that started to fall since the last call, as "name x y z hurts". */
    String fallen()
    {
        List<String> r=new ArrayList<>();
        // Every entity is cast to FallingBlockEntity, so nothing else may be added to the world.
        // Clearing the list makes the next call report only new ones. The blocks they came from
        // stay in place.
        for(Entity e:world.entities)
        {
            BlockPos p=e.getPosition();
            r.add(((FallingBlockEntity)e).getBlockState().getBlock().getRegistryName()+" "+p.getX()+" "+p.getY()+" "+p.getZ()+" "+((FallingBlockEntity)e).hurtEntities);
        }
        world.entities.clear();
        return String.join(", ",r);
    }
}
