/*
 * Declares the mod's enchantments in a Forge deferred register under the "ls_enchantments"
 * namespace. Each field hands the register a supplier that builds one enchantment with its rarity,
 * item category and equipment slot. The suppliers run only after register(bus) has attached the
 * register to an event bus and Forge fires its registry event. Until then, a RegistryObject holds
 * just the name, and calling get() on it fails.
 */
package com.example.ls_enchantments.init;

import com.example.ls_enchantments.enchants.BackwaterFormation;
import com.example.ls_enchantments.enchants.CakesTemptationEnchantment;
import com.example.ls_enchantments.enchants.ChainCuttingEnchantment;
import com.example.ls_enchantments.enchants.ChainMiningEnchantment;
import com.example.ls_enchantments.enchants.CharismaEnchantment;
import com.example.ls_enchantments.enchants.ExperienceBoostEnchantment;
import com.example.ls_enchantments.enchants.SoulTransmutationEnchantment;
import com.example.ls_enchantments.enchants.TorchBlessingEnchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    // Registre pour les enchantements dans Forge
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "ls_enchantments");

    // Enchantement pour l’épée
    public static final RegistryObject<Enchantment> BACKWATER_FORMATION =
            ENCHANTMENTS.register("backwater_formation",
                    () -> new BackwaterFormation(
                            Enchantment.Rarity.UNCOMMON,
                            EnchantmentCategory.WEAPON,
                            EquipmentSlot.MAINHAND
                    ));

    /**
     * Each id becomes namespace:path; for example, this one resolves to
     * "ls_enchantments:cakes_temptation". The id must stay unique within the register.
     */
    public static final RegistryObject<Enchantment> CAKES_TEMPTATION =
            ENCHANTMENTS.register("cakes_temptation",
                    () -> new CakesTemptationEnchantment(
                            Enchantment.Rarity.RARE,
                            EnchantmentCategory.WEAPON,
                            EquipmentSlot.MAINHAND
                    ));

    /**
     * DIGGER limits this enchantment to mining tools, while WEAPON entries go on weapons. COMMON
     * rarity makes it appear more often than the RARE entries when the game picks random
     * enchantments.
     */
    public static final RegistryObject<Enchantment> CHAIN_MINING =
            ENCHANTMENTS.register("chain_mining",
                    () -> new ChainMiningEnchantment(
                            Enchantment.Rarity.COMMON,
                            EnchantmentCategory.DIGGER,
                            EquipmentSlot.MAINHAND
                    ));
    /**
     * Uses the same rarity, category and slot as chain_mining, so the two are offered for the same
     * tools.
     */
    public static final RegistryObject<Enchantment> CHAIN_CUTTING =
            ENCHANTMENTS.register("chain_cutting",
                    () -> new ChainCuttingEnchantment(
                            Enchantment.Rarity.COMMON,
                            EnchantmentCategory.DIGGER,
                            EquipmentSlot.MAINHAND
                    ));

    /**
     * The supplier is a lambda rather than a ready instance, so the enchantment object is built
     * inside the registry event and not at class load.
     */
    public static final RegistryObject<Enchantment> CHARISMA =
            ENCHANTMENTS.register("charisma",
                    () -> new CharismaEnchantment(
                            Enchantment.Rarity.RARE,
                            EnchantmentCategory.WEAPON,
                            EquipmentSlot.MAINHAND
                    ));
    /**
     * MAINHAND means the game reads this enchantment from the item held in the main hand.
     */
    public static final RegistryObject<Enchantment> EXPERIENCE_BOOST =
            ENCHANTMENTS.register("experience_boost",
                    () -> new ExperienceBoostEnchantment(
                            Enchantment.Rarity.COMMON,
                            EnchantmentCategory.WEAPON,
                            EquipmentSlot.MAINHAND
                    ));

    /**
     * UNCOMMON sits between COMMON and RARE in enchanting weight.
     */
    public static final RegistryObject<Enchantment> SOUL_TRANSMUTATION =
            ENCHANTMENTS.register("soul_transmutation",
                    () -> new SoulTransmutationEnchantment(
                            Enchantment.Rarity.UNCOMMON,
                            EnchantmentCategory.WEAPON,
                            EquipmentSlot.MAINHAND
                    ));

    /**
     * Registered like the chain enchantments, as a COMMON main-hand enchantment for mining tools.
     */
    public static final RegistryObject<Enchantment> TORCH_BLESSING =
            ENCHANTMENTS.register("torch_blessing",
                    () -> new TorchBlessingEnchantment(
                            Enchantment.Rarity.COMMON,
                            EnchantmentCategory.DIGGER,
                            EquipmentSlot.MAINHAND
                    ));


    /**
     * Pass the mod event bus during mod construction, before registry events fire; if this is
     * never called, none of the fields above get a value.
     */
    public static void register(IEventBus bus) {
        ENCHANTMENTS.register(bus);
    }
}
