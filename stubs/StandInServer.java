// Stand-in for the Minecraft server that loads the mod: one world, all air, with one player in it,
// driven by lines on standard input (see the README).
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import main.java.gravityworld.gravityworldmod.GravityWorld;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class StandInServer
{
    public static void main(String[] args) throws IOException
    {
        CommandDispatcher<CommandSource> dispatcher=new CommandDispatcher<>();
        new GravityWorld();
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(dispatcher));
        World world=new World(false);
        PlayerEntity player=new PlayerEntity(world);
        player.setPosition(0,64,0);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        BufferedReader in=new BufferedReader(new InputStreamReader(System.in));
        for(String line;(line=in.readLine())!=null;)
        {
            String[] w=line.trim().split("\\s+");
            if(w[0].equals("setblock"))
                world.setBlockState(pos(w),(w[4].equals("minecraft:air")?Blocks.AIR:new Block(w[4])).getDefaultState());
            else if(w[0].equals("tick"))
                for(int i=Integer.parseInt(w[1]);i>0;i--)
                {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START,player));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END,player));
                    // Each falling block gets one tick and is then dropped from the world, unlike
                    // Minecraft, where a falling block keeps ticking until it lands.
                    fall(world);
                }
            else if(w[0].equals("shoot"))
            {
                MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(new Entity(world),new BlockRayTraceResult(pos(w))));
                fall(world);
            }
            else if(!w[0].isEmpty())
                try
                {
                    dispatcher.execute(line.trim().replaceFirst("^/",""),new CommandSource(player,world,new Vector3d(0,64,0)));
                }
                catch(CommandSyntaxException e)
                {
                    System.out.println(e.getMessage());
                }
        }
    }
    private static BlockPos pos(String[] w)
    {
        return new BlockPos(Integer.parseInt(w[1]),Integer.parseInt(w[2]),Integer.parseInt(w[3]));
    }
    /** Prints each block that starts to fall, then lets it fall. */
    private static void fall(World world)
    {
        for(Entity e:world.entities)
        {
            FallingBlockEntity b=(FallingBlockEntity)e;
            BlockPos p=b.getPosition();
            System.out.println("falls "+b.getBlockState().getBlock().getRegistryName()+" "+p.getX()+" "+p.getY()+" "+p.getZ()+(b.hurtEntities?" hurting":" not hurting")+" entities");
            b.tick();
        }
        world.entities.clear();
    }
}
