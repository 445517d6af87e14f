// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    final int maxDamage;

    public Item() { this(0); }
    public Item(int maxDamage) { this.maxDamage = maxDamage; }

    @Override
    public Item m_5456_() { return this; }
}
