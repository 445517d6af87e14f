package com.example.ls_enchantments;

import com.example.ls_enchantments.event.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

/** Boots the mod once, as Forge and the example do, for every test class. */
abstract class BootedMod {
    static {
        new LsEnchantments();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
    }

    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static ItemStack enchanted(Item item, Enchantment enchantment, int level) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment, level);
        return stack;
    }

    /** Puts the entity into its level at (x, 0, 0), holding the stack. */
    static <T extends LivingEntity> T at(T entity, double x, ItemStack held) {
        entity.m_6034_(x, 0, 0);
        entity.m_8061_(EquipmentSlot.MAINHAND, held);
        entity.m_9236_().m_7967_(entity);
        return entity;
    }
}
