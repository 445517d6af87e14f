// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/** The stand-in's loot is the block's own loot item, whatever the parameters. */
public class LootParams {
    public static class Builder {
        public Builder(ServerLevel level) {
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) { return this; }
        public <T> Builder m_287289_(LootContextParam<T> param, T value) { return this; }
    }
}
