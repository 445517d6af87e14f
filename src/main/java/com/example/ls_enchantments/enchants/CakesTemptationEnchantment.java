/*
 * A sword-only Enchantment subclass whose m_6586_ returns 1. m_6081_ accepts a stack only when its
 * m_41720_() is a SwordItem, and the constructor arguments pass unchanged to Enchantment, with no
 * m_5975_ override.
 */
package com.example.ls_enchantments.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class CakesTemptationEnchantment extends Enchantment {

    public CakesTemptationEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_(ItemStack pStack) {
        return pStack.m_41720_() instanceof SwordItem;
    }
}
