// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.*;

public enum EnchantmentCategory {
    /**
     * Only two of Minecraft's many categories.
     */
    WEAPON(SwordItem.class), DIGGER(DiggerItem.class);

    private final Class<? extends Item> type;

    EnchantmentCategory(Class<? extends Item> type) { this.type = type; }

    public boolean m_7454_(Item item) { return type.isInstance(item); }
}
