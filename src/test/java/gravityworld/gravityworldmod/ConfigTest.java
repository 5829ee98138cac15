/*
 * Reads short config texts from a JUnit temporary folder into a new Config. It checks key lookup,
 * the value for an absent key, and SyncSection copying a read number into a static GravityWorld
 * field.
 */
package main.java.gravityworld.gravityworldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest
{
    @TempDir
    Path dir;
    Config read(String text) throws Exception
    {
        Path f=dir.resolve("test.cfg");
        Files.write(f,text.getBytes());
        Config c=new Config();
        c.readAll(f.toString(),false);
        return c;
    }
    @Test
    void textWithNoCommentKeepsItsFirstKey() throws Exception
    {
        assertEquals("20",read("Area= 20;\nYTick= 3.5;\n").getValue("Area"));
    }
    @Test
    void missingKeyInTextEndingInCommentReadsAsZero() throws Exception
    {
        Config c=read("//Area\nArea= 20;\n//the end");
        // The preemptive limit turns a lookup that never returns into a failure after five seconds
        // instead of a stalled run.
        assertEquals("0",assertTimeoutPreemptively(Duration.ofSeconds(5),()->c.getValue("YTick")));
    }
    @Test
    void syncSectionReadsNumberBackIntoField() throws Exception
    {
        int area=GravityWorld.area;
        try
        {
            read("Area= 30;\n").SyncSection("Area X and Z","Area","area");
            assertEquals(30,GravityWorld.area);
        }
        finally
        {
            // The field is static and shared with other tests, so it is put back even when the
            // assert fails.
            GravityWorld.area=area;
        }
    }
}
