// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.LootParams;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block m_60734_() { return block; }
    /**
     * Only this one block counts as air, unlike Minecraft's three.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }

    public List<ItemStack> m_287290_(LootParams.Builder params) { return List.of(new ItemStack(block.loot)); }
}
