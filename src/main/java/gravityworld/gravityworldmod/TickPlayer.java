package main.java.gravityworld.gravityworldmod;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Makes blocks fall around players on each tick, from meteors and where projectiles hit, as the
 * settings in GravityWorld say.
 */
public class TickPlayer
{
    /**
     * The lowest Y level of the band checked on the next tick. It moves up by yAvance each tick and
     * starts again at yMin once its first level passes yMax, or when yMin has moved above it.
     */
    float yActual=GravityWorld.yMin;
    public TickPlayer()
    {
        MinecraftForge.EVENT_BUS.register(this);
    }
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        World world=event.player.world;
        // Player ticks post a START and an END phase. Acting on END only does the work once a
        // tick, and only on the server.
        if(world.isRemote||event.phase!=TickEvent.Phase.END)
            return;
        BlockPos p=event.player.getPosition();
        if(GravityWorld.automatic&&GravityWorld.Hight)
        {
            caerArea(world,p,GravityWorld.area,GravityWorld.yMin,GravityWorld.yMax,GravityWorld.HightCount);
        }
        else if(GravityWorld.automatic)
        {
            // The casts drop fractions. With yAvance 0.5, yActual 1.0 gives band 1..0, which
            // checks nothing, and 1.5 gives 1..1.
            if((int)yActual>GravityWorld.yMax||yActual<GravityWorld.yMin)
                yActual=GravityWorld.yMin;
            caerArea(world,p,GravityWorld.area,(int)yActual,(int)(yActual+GravityWorld.yAvance)-1,Integer.MAX_VALUE);
            yActual+=GravityWorld.yAvance;
        }
        // About one tick in 100 for each player.
        if(GravityWorld.meteoritos&&world.rand.nextInt(100)==0)
        {
            int a=GravityWorld.area;
            // Offsets run -area..area. A negative area makes nextInt throw.
            caida(world,p.getX()+world.rand.nextInt(2*a+1)-a,GravityWorld.yMax,p.getZ()+world.rand.nextInt(2*a+1)-a,Blocks.MAGMA_BLOCK.getDefaultState());
        }
    }
    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event)
    {
        RayTraceResult r=event.getRayTraceResult();
        if(!GravityWorld.projectilEffect||event.getEntity().world.isRemote||r.getType()!=RayTraceResult.Type.BLOCK)
            return;
        // The cast holds because only BLOCK results get past the check above.
        BlockPos p=((BlockRayTraceResult)r).getPos();
        int a=GravityWorld.areaArrow;
        caerArea(event.getEntity().world,p,a,p.getY()-a,p.getY()+a,Integer.MAX_VALUE);
    }
    /**
     * Checks the blocks within r of the centre in X and Z, from Y desde to hasta, and makes at most
     * limite of them fall.
     */
    private void caerArea(World world,BlockPos centro,int r,int desde,int hasta,int limite)
    {
        int n=0;
        // Y is outermost, so under a limit the lowest layers go first. A falling block's source
        // stays until its first tick, so the block above it finds no air below and waits.
        for(int y=desde;y<=hasta;y++)
            for(int x=-r;x<=r;x++)
                for(int z=-r;z<=r;z++)
                    if(n<limite&&caer(world,new BlockPos(centro.getX()+x,y,centro.getZ()+z)))
                        n++;
    }
    /**
     * A block falls when it is not air, lies within yMin..yMax over air, passes the Exclude list
     * (turned round by Dexclude) and does not resist.
     */
    private boolean caer(World world,BlockPos pos)
    {
        if(world.isAirBlock(pos)||pos.getY()<GravityWorld.yMin||pos.getY()>GravityWorld.yMax||!world.isAirBlock(pos.down()))
            return false;
        BlockState estado=world.getBlockState(pos);
        // With Dexcluir false only unmatched names fall; with it true only matched ones do.
        // nextFloat()*10 lies in 0..10, so resistance 5.5 keeps a block 55% of the time, 0 never
        // and 10 always.
        if(excluido(estado.getBlock().getRegistryName().toString())!=GravityWorld.Dexcluir||world.rand.nextFloat()*10<GravityWorld.resistencia)
            return false;
        caida(world,pos.getX(),pos.getY(),pos.getZ(),estado);
        return true;
    }
    /**
     * An entry matches a name equal to it, or, ending in "*", a name that contains the text before
     * the "*".
     */
    private boolean excluido(String nombre)
    {
        for(String e:GravityWorld.excluir)
            if(e.equals(nombre)||e.endsWith("*")&&nombre.contains(e.substring(0,e.length()-1)))
                return true;
        return false;
    }
    /**
     * Adds a falling block of the state at x y z. The block in place is left for the falling block
     * to take away on its first tick.
     */
    private void caida(World world,int x,int y,int z,BlockState estado)
    {
        FallingBlockEntity bloque=new FallingBlockEntity(world,x+0.5,y,z+0.5,estado);
        bloque.setHurtEntities(GravityWorld.fall);
        world.addEntity(bloque);
    }
}
