// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    /**
     * Each block gets a fresh Item, while Minecraft's asItem looks up the registered item.
     */
    private final Item item = new Item();
    private final BlockState defaultState = new BlockState(this);
    public final Item loot;
    public final List<TagKey<Block>> tags;

    /** loot: the item its loot drops, null for the block itself. */
    @SafeVarargs
    public Block(Item loot, TagKey<Block>... tags) {
        this.loot = loot == null ? item : loot;
        this.tags = List.of(tags);
    }

    public BlockState m_49966_() { return defaultState; }

    @Override
    public Item m_5456_() { return item; }
}
