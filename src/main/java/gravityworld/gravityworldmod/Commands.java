/*
 * Builds twelve chat commands when the server starts; they read or change the mod's settings,
 * which live as public static fields of GravityWorld. Each run body follows one pattern. When the
 * argument map holds a value under key "1", the value is parsed and sometimes clamped with
 * Configs.range. It is then stored in its field, echoed to the sender through func_146105_b, and
 * saved by Configs.writeAll(false). With no value under that key, the current value is echoed
 * instead. Configs reads the same fields at startup, so a value set here is what the file gives
 * back on the next server start.
 */
package main.java.gravityworld.gravityworldmod;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

/**
 * Holds no state. All of its work is done in the constructor, which only creates the command
 * objects.
 */
public class Commands
{
    /**
     * Expects the server-starting event and passes it to each Command together with that command's
     * name. No object built here is stored in a field.
     */
    public Commands(FMLServerStartingEvent evento)
    {
        // The second argument is the name handed to Command. The value this command sets is saved
        // under the file key "Resistance".
        new Command(evento, "setResistanceGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                // Any exception is swallowed, so a bad number leaves the field unchanged with no
                // reply. A sender that is not a PlayerEntity changes the field in memory only.
                try
                {
                    // A missing key means a query: the reply shows the current value and the file
                    // is left alone.
                    if(args.get("1") != null)
                    {
                        // Clamped as a float to 0..9, so "12" stores 9.0 and "-3" stores 0.0. Text
                        // that Float.parseFloat rejects throws before the field is touched.
                        GravityWorld.resistencia=Configs.range(Float.parseFloat(args.get("1")),0f,9f);
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted resistance to "+GravityWorld.resistencia),true);
                        // Saving comes after the reply. Because writeAll(false) skips reading the
                        // file, it rebuilds the whole text from the current field of every
                        // setting, not just this one, replacing any hand-edited lines.
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Resistance = "+GravityWorld.resistencia),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setAreaGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Clamped first and then cast to int, so "300" stores 256 and "10.7"
                        // stores 10. The cast drops the fraction rather than rounding.
                        GravityWorld.area=(int)Configs.range(Float.parseFloat(args.get("1")),0f,256f);
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted area to "+GravityWorld.area),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Area = "+GravityWorld.area),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setYTickGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // YTick stays a float: "300" stores 255.0 and "2.5" stores 2.5 unchanged.
                        GravityWorld.yAvance=Configs.range(Float.parseFloat(args.get("1")),0f,255f);
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted YTick to "+GravityWorld.yAvance),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("YTick = "+GravityWorld.yAvance),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setAutomaticGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Boolean.parseBoolean never throws. Only "true", in any letter case,
                        // gives true, so "yes" or "1" silently stores false and is still saved.
                        GravityWorld.automatic=Boolean.parseBoolean(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted AutomaticGravity to "+GravityWorld.automatic),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("AutomaticGravity = "+GravityWorld.automatic),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setGravityMeteorites")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // When writeAll saves this field, it goes under the config key "Meteoro",
                        // not under the command's name.
                        GravityWorld.meteoritos=Boolean.parseBoolean(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted Gravity meteorites to "+GravityWorld.meteoritos),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Gravity meteorites = "+GravityWorld.meteoritos),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setDamageWithFallGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Same boolean parsing as setAutomaticGravity. The file key for this field
                        // is "Fall".
                        GravityWorld.fall=Boolean.parseBoolean(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted Fall damaging to "+GravityWorld.fall),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Fall damaging = "+GravityWorld.fall),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setProjectilFallBlocks")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {     
                try
                {
                    if(args.get("1") != null)
                    {
                        // The file key for this switch is "Projectil". The reach set by
                        // setProjectilRange is a separate int field.
                        GravityWorld.projectilEffect=Boolean.parseBoolean(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted projectil effect to "+GravityWorld.projectilEffect),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Projectil effect = "+GravityWorld.projectilEffect),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setProjectilRange")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {    
                try
                {
                    if(args.get("1") != null)
                    {
                        // Clamped to 0..12 and truncated to int, so "20" stores 12 and "3.9"
                        // stores 3.
                        GravityWorld.areaArrow=(int)Configs.range(Float.parseFloat(args.get("1")),0f,12f);
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted projectil range to "+GravityWorld.areaArrow),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Projectil range = "+GravityWorld.areaArrow),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setYMin")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Parsed as a float and truncated with no clamp, so "5.9" stores 5 and
                        // "-10" stores -10. Nothing here compares it with yMax.
                        GravityWorld.yMin=(int)Float.parseFloat(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted YMin to "+GravityWorld.yMin),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("YMin = "+GravityWorld.yMin),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setYMax")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Unlike setYMin, this uses Integer.parseInt, so "100.0" throws and,
                        // caught below, changes nothing. No clamp is applied.
                        GravityWorld.yMax=Integer.parseInt(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted YMax to "+GravityWorld.yMax),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("YMax = "+GravityWorld.yMax),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setHightCount")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // No clamp is applied here, so "0" is stored and saved as 0. Only the
                        // startup read in Configs clamps the file value to 1..100000.
                        GravityWorld.HightCount=Integer.parseInt(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted Hight count to "+GravityWorld.HightCount),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Hight count = "+GravityWorld.HightCount),true);
                    }
                }catch(Exception ex){}
            }
        };
        new Command(evento, "setModeHightGravity")
        {
            @Override
            public void run(HashMap<String, String> args,Entity ent,World world, int x, int y, int z)
            {
                try
                {
                    if(args.get("1") != null)
                    {
                        // Sets the field that the config file stores as "Hight", with the same
                        // boolean parsing as the other switches.
                        GravityWorld.Hight=Boolean.parseBoolean(args.get("1"));
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Setted Hight to "+GravityWorld.Hight),true);
                        Configs.writeAll(false);
                    }
                    else
                    {
                        ((PlayerEntity)ent).func_146105_b(new StringTextComponent("Hight = "+GravityWorld.Hight),true);
                    }
                }catch(Exception ex){}
            }
        };
    }
}
