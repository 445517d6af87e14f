/*
 * A pickaxe-only Enchantment subclass. m_6586_ returns 3, m_6081_ rejects every stack whose
 * m_41720_() is not a PickaxeItem, and the constructor and m_5975_ defer to Enchantment.
 */
package com.example.ls_enchantments.enchants;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ChainMiningEnchantment extends Enchantment {

    public ChainMiningEnchantment(Rarity pRarity, EnchantmentCategory pCategory, EquipmentSlot... pApplicableSlots) {
        super(pRarity, pCategory, pApplicableSlots);
    }
    @Override
    public int m_6586_() {
        return 3;
    }
    /**
     * The instanceof test also matches any subclass of PickaxeItem.
     */
    @Override
    public boolean m_6081_(ItemStack pStack) {
        return pStack.m_41720_() instanceof PickaxeItem;
    }

    @Override
    public boolean m_5975_(Enchantment pEnch) {
        return super.m_5975_(pEnch);
    }
}
