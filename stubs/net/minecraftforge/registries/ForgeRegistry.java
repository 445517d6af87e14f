// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();

    /**
     * Duplicate keys pass here, but Forge rejects them.
     */
    public <T extends V> T register(ResourceLocation key, T value) {
        keys.put(value, key);
        return value;
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }
    public Collection<ResourceLocation> getKeys() { return keys.values(); }
}
