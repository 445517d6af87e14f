/*
 * An Enchantment subclass whose m_6586_ returns 3. It has no m_6081_ override, so which stacks it
 * applies to is left to the base class and the category given at construction. Its m_5975_ adds
 * two exclusions.
 */
package com.example.ls_enchantments.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SoulTransmutationEnchantment extends Enchantment {

    public SoulTransmutationEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public boolean m_5975_(Enchantment pEnch) {
        // Both exclusions are reference comparisons, applied on top of whatever the base check
        // already refuses.
        return super.m_5975_(pEnch) && pEnch != Enchantments.f_44985_ && pEnch != Enchantments.f_44982_;
    }

}
