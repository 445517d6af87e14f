/*
 * A sword-only Enchantment subclass with its own m_6183_ and m_6175_ formulas. m_6586_ returns 3,
 * m_6081_ requires a SwordItem, and m_5975_ defers to the base class.
 */
package com.example.ls_enchantments.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ExperienceBoostEnchantment extends Enchantment {

    public ExperienceBoostEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    /**
     * 最小魔法威力の計算
     * (15 + (level - 1) * 10)
     */
    @Override
    public int m_6183_(int pEnchantmentLevel) {
        // Levels 1, 2 and 3 give 15, 25 and 35, and a level of 0 would give 5.
        return 15 + (pEnchantmentLevel - 1) * 10;
    }

    /**
     * 最大魔法威力の計算
     * 固定で「基底クラスの最小魔法威力 + 50」
     */
    @Override
    public int m_6175_(int pEnchantmentLevel) {
        // This calls the base m_6183_, not the override above, so the bound does not follow the
        // 15, 25, 35 values.
        return super.m_6183_(pEnchantmentLevel) + 50;
    }
    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        return pStack.m_41720_() instanceof SwordItem;
    }
@Override
    public boolean m_5975_(Enchantment pEnch) {
        return super.m_5975_(pEnch);

    }
}
