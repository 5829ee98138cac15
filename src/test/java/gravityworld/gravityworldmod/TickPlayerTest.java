/*
 * Drives TickPlayer through TestServer and checks which blocks start to fall, in the order the
 * scan finds them: Y upward, then X, then Z. The falling blocks are never ticked, so their blocks
 * stay and are checked again on later ticks.
 */
package main.java.gravityworld.gravityworldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TickPlayerTest
{
    TestServer s;
    @BeforeEach
    void start() throws Exception
    {
        s=new TestServer(false);
        // At 0 no block resists, since nextFloat()*10 is never below 0.
        GravityWorld.resistencia=0;
    }
    /** Hight mode with room for all checks the whole yMin..yMax range on each tick. */
    void wholeRange()
    {
        GravityWorld.Hight=true;
        GravityWorld.HightCount=1000;
    }
    @Test
    void blockOverAirFallsHurtingAsFallSays() throws Exception
    {
        s.set(1,5,0,"minecraft:dirt");
        s.set(3,64,0,"minecraft:dirt");
        s.set(2,65,0,"minecraft:dirt");
        s.set(2,64,0,"minecraft:bedrock");
        GravityWorld.fall=false;
        // By default tick n checks Y 9(n-1) to 9(n-1)+8, so tick 1 takes the dirt at Y 5 and tick
        // 8 the one at Y 64. The dirt at 2 65 0 stays, because it sits on bedrock, which is
        // excluded by default.
        s.tick(1);
        assertEquals("minecraft:dirt 1 5 0 false",s.fallen());
        GravityWorld.fall=true;
        s.tick(28);
        assertEquals("minecraft:dirt 3 64 0 true",s.fallen());
        GravityWorld.automatic=false;
        // After 29 ticks the band stands at 261, so the next tick would restart at Y 0 and take
        // the dirt at Y 5 again if automatic were on.
        s.tick(29);
        assertEquals("",s.fallen());
    }
    @Test
    void excludeListKeepsMatchesAndDexcludeTurnsItRound()
    {
        wholeRange();
        GravityWorld.excluir=new String[]{"minecraft:dirt","minecraft:oak*"};
        s.set(1,64,0,"minecraft:dirt");
        s.set(2,64,0,"minecraft:oak_log");
        s.set(3,64,0,"minecraft:stone");
        s.set(4,64,0,"minecraft:dirt_path");
        s.tick(1);
        // dirt_path equals no entry and matches no starred one, so it falls; oak_log matches
        // minecraft:oak*.
        assertEquals("minecraft:stone 3 64 0 true, minecraft:dirt_path 4 64 0 true",s.fallen());
        GravityWorld.Dexcluir=true;
        s.tick(1);
        assertEquals("minecraft:dirt 1 64 0 true, minecraft:oak_log 2 64 0 true",s.fallen());
    }
    @Test
    void blocksOutsideAreaOrYRangeStay()
    {
        wholeRange();
        GravityWorld.area=2;
        GravityWorld.yMin=10;
        GravityWorld.yMax=100;
        s.set(2,64,-2,"minecraft:dirt");
        s.set(3,64,0,"minecraft:dirt");
        s.set(0,64,-3,"minecraft:dirt");
        s.set(0,10,1,"minecraft:dirt");
        s.set(0,9,0,"minecraft:dirt");
        s.set(0,100,0,"minecraft:dirt");
        s.set(0,101,1,"minecraft:dirt");
        s.tick(1);
        // With area 2 around 0 64 0 and Y 10 to 100, the blocks at X 3, Z -3, Y 9 and Y 101 lie
        // just outside.
        assertEquals("minecraft:dirt 0 10 1 true, minecraft:dirt 2 64 -2 true, minecraft:dirt 0 100 0 true",s.fallen());
    }
    @Test
    void bandMovesByYAvanceAndStartsAgainPastYMax()
    {
        GravityWorld.yAvance=0.5f;
        GravityWorld.yMax=2;
        s.set(1,1,0,"minecraft:dirt");
        // With step 0.5, ticks 1 to 4 check nothing, Y 0, nothing and Y 1. The band passes 2 after
        // tick 6, so tick 7 restarts and tick 10 checks Y 1 again.
        s.tick(3);
        assertEquals("",s.fallen());
        s.tick(1);
        assertEquals("minecraft:dirt 1 1 0 true",s.fallen());
        s.tick(5);
        assertEquals("",s.fallen());
        s.tick(1);
        assertEquals("minecraft:dirt 1 1 0 true",s.fallen());
    }
    @Test
    void hightModeMakesAtMostHightCountFallATick()
    {
        GravityWorld.Hight=true;
        GravityWorld.HightCount=2;
        for(int x=1;x<=4;x++)
            s.set(x,64,0,"minecraft:dirt");
        s.tick(1);
        assertEquals("minecraft:dirt 1 64 0 true, minecraft:dirt 2 64 0 true",s.fallen());
    }
    @Test
    void resistanceZeroNeverResistsAndNineMostlyDoes()
    {
        wholeRange();
        s.world.rand.setSeed(7);
        for(int x=-5;x<5;x++)
            for(int z=-5;z<5;z++)
                s.set(x,64,z,"minecraft:dirt");
        s.tick(1);
        assertEquals(100,s.world.entities.size());
        s.fallen();
        GravityWorld.resistencia=9;
        s.tick(1);
        int n=s.world.entities.size();
        // At 9 a block falls only when nextFloat() is at least 0.9, about 10 of 100.
        assertTrue(n>0&&n<25,n+" of 100 fell");
    }
    @Test
    void meteorFallsFromYMaxWithinArea()
    {
        GravityWorld.meteoritos=true;
        GravityWorld.fall=false;
        GravityWorld.area=3;
        GravityWorld.yMax=100;
        // A meteor comes with chance 1 in 100 per tick, about 10 over 1000 ticks. An empty result
        // splits to one empty string, which the next assert rejects.
        s.tick(1000);
        String[] meteors=s.fallen().split(", ");
        assertTrue(meteors[0].length()>0);
        for(String m:meteors)
        {
            String[] w=m.split(" ");
            assertEquals("minecraft:magma_block 100 false",w[0]+" "+w[2]+" "+w[4]);
            assertTrue(Math.abs(Integer.parseInt(w[1]))<=3&&Math.abs(Integer.parseInt(w[3]))<=3,m);
        }
    }
    @Test
    void projectileMakesBlocksWithinAreaArrowFall()
    {
        GravityWorld.areaArrow=1;
        s.set(10,20,10,"minecraft:dirt");
        s.set(11,21,9,"minecraft:dirt");
        s.set(12,20,10,"minecraft:dirt");
        s.set(10,22,10,"minecraft:dirt");
        s.shoot(10,20,10);
        // A hit with areaArrow 1 covers X 9 to 11, Y 19 to 21 and Z 9 to 11, so the blocks at X 12
        // and Y 22 stay.
        assertEquals("minecraft:dirt 10 20 10 true, minecraft:dirt 11 21 9 true",s.fallen());
        GravityWorld.projectilEffect=false;
        s.shoot(10,20,10);
        assertEquals("",s.fallen());
    }
}
