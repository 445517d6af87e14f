// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod event bus: each DeferredRegister on it fills its registry. */
public class RegisterEvent extends Event {
}
