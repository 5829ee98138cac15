/*
 * Checks the mod's settings end to end through TestServer. The first start writes a config file of
 * defaults, and a later start reads edited values back, with out-of-range ones brought into range
 * and missing keys filled in again. Each set command changes, reports and saves its value, and its
 * bare name reports it. A non-number argument leaves everything as it was. Each test builds its
 * TestServer first, since that resets the static settings and registers the commands.
 */
package main.java.gravityworld.gravityworldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CommandsTest
{
    static String config() throws Exception
    {
        return new String(Files.readAllBytes(TestServer.CONFIG));
    }
    @Test
    void firstStartWritesDefaultsAndLaterStartReadsEditsClampedKeepingDefaultsForMissingKeys() throws Exception
    {
        new TestServer(false);
        String cfg=config();
        // The newline in front makes each entry match only at the start of a line; the Exclude
        // entry checks only the head of its list.
        for(String entry:new String[]{"Area= 10;","YTick= 9.0;","Resistance= 5.5;","AutomaticGravity= true;","Meteoro= false;","Fall= true;","Projectil= true;","ProjectilRange= 2;","Exclude= {minecraft:bedrock,minecraft:water,","YMin= 0;","YMax= 256;","Hight= false;","Dexclude= false;","HightCount= 0;"})
            assertTrue(cfg.contains("\n"+entry),entry);
        // Each replace needs the exact default text; if a default differed, the file would stay
        // untouched and the asserts below would fail.
        Files.write(TestServer.CONFIG,cfg.replace("Area= 10;","Area= 300;").replace("YTick= 9.0;","YTick= 2.5;").replace("Resistance= 5.5;","Resistance= -1;")
            .replace("Meteoro= false;","Meteoro= true;").replace("Exclude= {minecraft:bedrock,","Exclude= {minecraft:dirt,").replace("YMax= 256;","YMax= 90;").getBytes());
        new TestServer(true);
        // The file still says HightCount= 0, so the expected 1 means a 0 is raised when read; Area
        // 300 and Resistance -1 are expected back as 256 and 0.
        assertEquals(256,GravityWorld.area);
        assertEquals(2.5f,GravityWorld.yAvance);
        assertEquals(0f,GravityWorld.resistencia);
        assertTrue(GravityWorld.meteoritos);
        assertEquals("minecraft:dirt",GravityWorld.excluir[0]);
        assertEquals(90,GravityWorld.yMax);
        assertEquals(1,GravityWorld.HightCount);
        // With only YMax left in the file, every other value must come back from the defaults and
        // be written into the file again.
        Files.write(TestServer.CONFIG,"YMax= 90;\n".getBytes());
        new TestServer(true);
        assertEquals(90,GravityWorld.yMax);
        assertEquals(5.5f,GravityWorld.resistencia);
        assertEquals("minecraft:bedrock",GravityWorld.excluir[0]);
        assertTrue(config().contains("\nResistance= 5.5;"));
    }
    @Test
    void eachCommandSetsTellsAndPersistsOrShowsItsSetting() throws Exception
    {
        TestServer s=new TestServer(false);
        // Columns: the command with its argument, the reply to it, the reply to the bare name, and
        // the line then expected in the file; for example 12.5 for resistance is expected as 9.0
        // and 5.9 for YMin as 5.
        String[][] cases=
        {
            {"setResistanceGravity 12.5","Setted resistance to 9.0","Resistance = 9.0","Resistance= 9.0;"},
            {"setAreaGravity -3","Setted area to 0","Area = 0","Area= 0;"},
            {"setYTickGravity 0.5","Setted YTick to 0.5","YTick = 0.5","YTick= 0.5;"},
            {"setAutomaticGravity false","Setted AutomaticGravity to false","AutomaticGravity = false","AutomaticGravity= false;"},
            {"setGravityMeteorites true","Setted Gravity meteorites to true","Gravity meteorites = true","Meteoro= true;"},
            {"setDamageWithFallGravity false","Setted Fall damaging to false","Fall damaging = false","Fall= false;"},
            {"setProjectilFallBlocks false","Setted projectil effect to false","Projectil effect = false","Projectil= false;"},
            {"setProjectilRange 12.7","Setted projectil range to 12","Projectil range = 12","ProjectilRange= 12;"},
            {"setYMin 5.9","Setted YMin to 5","YMin = 5","YMin= 5;"},
            {"setYMax 100","Setted YMax to 100","YMax = 100","YMax= 100;"},
            {"setHightCount 7","Setted Hight count to 7","Hight count = 7","HightCount= 7;"},
            {"setModeHightGravity true","Setted Hight to true","Hight = true","Hight= true;"},
        };
        for(String[] c:cases)
        {
            s.run(c[0]);
            s.run(c[0].split(" ")[0]);
            assertEquals(c[1]+" | "+c[2],String.join(" | ",s.told));
            assertTrue(config().contains("\n"+c[3]),c[3]);
            // Cleared so each case sees only its own two messages.
            s.told.clear();
        }
    }
    @Test
    void badNumberChangesNothingAndTellsNothing() throws Exception
    {
        TestServer s=new TestServer(false);
        String cfg=config();
        s.run("setAreaGravity ten");
        s.run("setYMax 5.5");
        assertEquals(10,GravityWorld.area);
        assertEquals(256,GravityWorld.yMax);
        assertTrue(s.told.isEmpty());
        // Comparing the whole text fails on a changed line anywhere in the file.
        assertEquals(cfg,config());
    }
}
