// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>();
    public static final TagKey<Block> f_144259_ = new TagKey<>();
    public static final TagKey<Block> f_144263_ = new TagKey<>();
}
