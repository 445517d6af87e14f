/*
 * A sword-only Enchantment subclass. m_6586_ returns a fixed 3, and m_6081_ accepts a stack only
 * when its m_41720_() is a SwordItem. Rarity, category, slots and the m_5975_ check all go
 * straight to the base class.
 */
package com.example.ls_enchantments.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BackwaterFormation extends Enchantment {

    public BackwaterFormation(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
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
