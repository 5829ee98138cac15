package main.java.gravityworld.gravityworldmod;

import java.util.HashMap;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/**
 * A chat command registered under its name on the server's dispatcher. The words typed after the
 * name reach run under "1", "2", ..., with the sender's entity (null from the console), world and
 * block position.
 */
public abstract class Command
{
    public Command(FMLServerStartingEvent evento,String nombre)
    {
        evento.getCommandDispatcher().register(LiteralArgumentBuilder.<CommandSource>literal(nombre)
            .executes(c->ejecutar(c.getSource(),""))
            .then(RequiredArgumentBuilder.<CommandSource,String>argument("args",StringArgumentType.greedyString())
                .executes(c->ejecutar(c.getSource(),StringArgumentType.getString(c,"args")))));
    }
    private int ejecutar(CommandSource source,String texto)
    {
        HashMap<String,String> args=new HashMap<>();
        // An empty or all-space text splits into one empty word, which is skipped, so a bare
        // command gets no keys. Keys count up from "1" with no gaps.
        for(String palabra:texto.trim().split("\\s+"))
            if(!palabra.isEmpty())
                args.put(""+(args.size()+1),palabra);
        // Rounds the sender's position down to whole blocks: 0.5 64 0.5 gives 0 64 0, and -0.5
        // gives -1.
        BlockPos pos=new BlockPos(source.getPos().x,source.getPos().y,source.getPos().z);
        run(args,source.getEntity(),source.getWorld(),pos.getX(),pos.getY(),pos.getZ());
        // Always reports one success, whatever run did.
        return 1;
    }
    public abstract void run(HashMap<String,String> args,Entity ent,World world,int x,int y,int z);
}
