/*
 * Loads and saves the mod settings in gravityWorld.cfg inside Forge's config directory, using a
 * Config text store and the static fields of GravityWorld. writeAll(true) first copies each key
 * present in the file into its field, clamping some. It then appends a described entry for each
 * key still missing and writes the file back, leaving present entries as their original text.
 * writeAll(false) skips the read, so it writes all fourteen entries from the current fields and
 * replaces the file; the commands save their changes this way.
 */
package main.java.gravityworld.gravityworldmod;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraftforge.fml.loading.FMLPaths;

public class Configs
{
    public static Config writeAll(boolean read)
    {
        String n = FMLPaths.CONFIGDIR.get().toString()+"/gravityWorld.cfg";
        Config c = new Config();
        // Reading happens only when asked and when the file exists. Otherwise c starts empty and
        // every existsKey check below fails.
        if(read&&Files.exists(Paths.get(n)))
        {
            c.readAll(n,false);
            // A missing key leaves its field at the current default, which is then appended below.
            // Integer.parseInt throws on a stored "10.0", and that exception is not caught here.
            if(c.existsKey("Area")) GravityWorld.area=(int)range(Integer.parseInt(c.getValue("Area")),0,256);
            // YTick is clamped to 0..255, so a stored 400 loads as 255.0. The file text keeps 400,
            // because entries already present are not rewritten on this path.
            if(c.existsKey("YTick")) GravityWorld.yAvance=range(Float.parseFloat(c.getValue("YTick")),0,255);
            if(c.existsKey("Resistance")) GravityWorld.resistencia=range(Float.parseFloat(c.getValue("Resistance")),0f,9f);
            if(c.existsKey("ProjectilRange")) GravityWorld.areaArrow=(int)range(Integer.parseInt(c.getValue("ProjectilRange")),0,12);
            if(c.existsKey("AutomaticGravity")) GravityWorld.automatic=Boolean.parseBoolean(c.getValue("AutomaticGravity"));
            if(c.existsKey("Meteoro")) GravityWorld.meteoritos=Boolean.parseBoolean(c.getValue("Meteoro"));
            if(c.existsKey("Fall")) GravityWorld.fall=Boolean.parseBoolean(c.getValue("Fall"));
            if(c.existsKey("Projectil")) GravityWorld.projectilEffect=Boolean.parseBoolean(c.getValue("Projectil"));
            // Read as a list; an empty "{}" gives an empty array.
            if(c.existsKey("Exclude")) GravityWorld.excluir=c.getValues("Exclude");
            // YMin and YMax are loaded without any clamp.
            if(c.existsKey("YMin")) GravityWorld.yMin=Integer.parseInt(c.getValue("YMin"));
            if(c.existsKey("YMax")) GravityWorld.yMax=Integer.parseInt(c.getValue("YMax"));
            if(c.existsKey("Hight")) GravityWorld.Hight=Boolean.parseBoolean(c.getValue("Hight"));
            // Any text other than true, in any case, loads as false. That includes the "0" that
            // getValue returns for an empty entry.
            if(c.existsKey("Dexclude")) GravityWorld.Dexcluir=Boolean.parseBoolean(c.getValue("Dexclude"));
            // Clamped to 1..100000, so a stored 0 becomes 1.
            if(c.existsKey("HightCount")) GravityWorld.HightCount=(int)range(Integer.parseInt(c.getValue("HightCount")),1,100000f);
        }
        // Each block writes a description comment, an empty comment line, then the value. Adding a
        // setting needs a read line above and a block here with the same key.
        if(!c.existsKey("Area"))
        {
            c.printlnComment("Area X and Z 0 - 256");
            c.printlnComment("");
            c.println("Area",GravityWorld.area+"");
        }
        if(!c.existsKey("YTick"))
        {
            c.printlnComment("The advance of Y by tick 0 - 255");
            c.printlnComment("");
            c.println("YTick",GravityWorld.yAvance+"");     
        }
        if(!c.existsKey("Resistance"))
        {
            c.printlnComment("Drop resistance");
            c.printlnComment("");
            c.println("Resistance",GravityWorld.resistencia+"");
        }
        if(!c.existsKey("AutomaticGravity"))
        {
            c.printlnComment("Gravity for each player tick");
            c.printlnComment("");
            c.println("AutomaticGravity",GravityWorld.automatic+"");
        }
        if(!c.existsKey("Meteoro"))
        {
            c.printlnComment("is posible create meteors");
            c.printlnComment("");
            c.println("Meteoro",GravityWorld.meteoritos+"");
        }
        if(!c.existsKey("Fall"))
        {
            c.printlnComment("is fall block touch an entity, this is damaged?");
            c.printlnComment("");
            c.println("Fall",GravityWorld.fall+"");
        }
        if(!c.existsKey("Projectil"))
        {
            c.printlnComment("is projectil touch a block, this is posible fall effect?");
            c.printlnComment("");
            c.println("Projectil",GravityWorld.projectilEffect+"");
        }
        if(!c.existsKey("ProjectilRange"))
        {
            c.printlnComment("Area of projectil effect 0 - 12");
            c.printlnComment("");
            c.println("ProjectilRange",GravityWorld.areaArrow+"");
        }
        if(!c.existsKey("Exclude"))
        {
            c.printlnComment("Exclude gravity, example: minecraft:dirt and * is optional, use * for contains in generic the value example: minecraft:wood*");
            c.printlnComment("");
            // The default list is written as one brace-enclosed, comma-separated entry.
            c.printsln("Exclude",GravityWorld.excluir);
        }
        if(!c.existsKey("YMin"))
        {
            c.printlnComment("Y min of gravity default 0");
            c.printlnComment("");
            c.println("YMin",GravityWorld.yMin+"");
        }
        if(!c.existsKey("YMax"))
        {
            c.printlnComment("Y max of gravity default 256");
            c.printlnComment("");
            c.println("YMax",GravityWorld.yMax+"");
        }
        if(!c.existsKey("Hight"))
        {
            c.printlnComment("Mode hight");
            c.printlnComment("");
            c.println("Hight",GravityWorld.Hight+"");
        }
        if(!c.existsKey("Dexclude"))
        {
            c.printlnComment("Transform exclude to dexclude");
            c.printlnComment("");
            c.println("Dexclude",GravityWorld.Dexcluir+"");
        }
        if(!c.existsKey("HightCount"))
        {
            c.printlnComment("Limit of blocks summoned for HightMode -> 0 - 100000");
            c.printlnComment("");
            c.println("HightCount",GravityWorld.HightCount+"");
        }
        // The file is written on every call, even when nothing was missing.
        c.writeAll(n,false);
        return c;
    }
    /**
     * Clamps value into [min, max]. If min > max the result is min, because the lower bound is
     * checked last.
     */
    public static float range(float value,float min,float max)
    {
        // NaN fails both comparisons and is returned unchanged. range(300, 0, 256) returns 256 and
        // range(-2, 0, 256) returns 0.
        if(value>max)  value=max;
        if(value<min) value=min;
        return value; 
    }
}
