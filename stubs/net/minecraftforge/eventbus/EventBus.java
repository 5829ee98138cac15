// Stand-in for Forge's event bus: post hands an event to each registered @SubscribeEvent method and
// each added listener that takes it.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus
{
    private final List<Consumer<Event>> listeners=new ArrayList<>();
    public void register(Object target)
    {
        // A Class passed here yields none of its statics, unlike Forge.
        for(Method m:target.getClass().getMethods())
            if(m.isAnnotationPresent(SubscribeEvent.class))
                listeners.add(e->
                {
                    if(m.getParameterTypes()[0].isInstance(e))
                        try
                        {
                            m.invoke(target,e);
                        }
                        catch(InvocationTargetException ex)
                        {
                            throw new RuntimeException(ex.getCause());
                        }
                        catch(IllegalAccessException ex)
                        {
                            throw new IllegalStateException(ex);
                        }
                });
    }
    /** The event type of a lambda can't be read here, so an event of another type is told by the ClassCastException it throws. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener)
    {
        listeners.add(e->
        {
            try
            {
                listener.accept((T)e);
            }
            catch(ClassCastException ex)
            {
            }
        });
    }
    public boolean post(Event event)
    {
        // A listener may register another, as a login does.
        for(Consumer<Event> l:new ArrayList<>(listeners))
            l.accept(event);
        // Always false; Forge returns true for a cancelled event.
        return false;
    }
}
