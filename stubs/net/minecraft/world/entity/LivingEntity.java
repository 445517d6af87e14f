// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private ItemStack mainHand = ItemStack.f_41583_;
    public boolean sleeping;

    public LivingEntity(Level level) { super(level); }

    public float m_21223_() { return health; }
    public float m_21233_() { return 20.0F; }
    public void m_21153_(float health) { this.health = health; }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public ItemStack m_21205_() { return mainHand; }
    /**
     * Ignores the slot: every stack becomes the main-hand item, unlike Minecraft's per-slot
     * storage.
     */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { mainHand = stack; }

    public boolean m_5803_() { return sleeping; }
}
