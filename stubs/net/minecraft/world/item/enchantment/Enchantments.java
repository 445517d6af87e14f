// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

/**
 * Never registered here, unlike Minecraft's.
 */
public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.DIGGER) {};
    public static final Enchantment f_44982_ = new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON) {};
    public static final Enchantment f_44986_ = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.DIGGER) {};
}
