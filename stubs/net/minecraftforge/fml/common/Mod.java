// Forge stand-in.
package net.minecraftforge.fml.common;

/**
 * Lacks runtime retention.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Bus bus() default Bus.FORGE;

        enum Bus { FORGE, MOD }
    }
}
