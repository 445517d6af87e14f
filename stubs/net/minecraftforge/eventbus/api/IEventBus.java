// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class puts its static @SubscribeEvent methods on the bus, an object its instance ones. */
    void register(Object target);

    /** Calls each listener whose parameter accepts the event; true when it ends cancelled. */
    boolean post(Event event);
}
