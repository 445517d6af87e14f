package com.example.ls_enchantments;

import static com.example.ls_enchantments.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.ls_enchantments.enchants.*;
import java.util.List;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadAndRulesTest extends BootedMod {
    static final List<RegistryObject<Enchantment>> ALL = List.of(BACKWATER_FORMATION, CAKES_TEMPTATION,
            CHAIN_MINING, CHAIN_CUTTING, CHARISMA, EXPERIENCE_BOOST, SOUL_TRANSMUTATION, TORCH_BLESSING);

    @Test
    void loadingRegistersTheEightEnchantmentsUnderTheModId() {
        List<String> names = List.of("backwater_formation", "cakes_temptation", "chain_mining", "chain_cutting",
                "charisma", "experience_boost", "soul_transmutation", "torch_blessing");
        List<Class<?>> classes = List.of(BackwaterFormation.class, CakesTemptationEnchantment.class,
                ChainMiningEnchantment.class, ChainCuttingEnchantment.class, CharismaEnchantment.class,
                ExperienceBoostEnchantment.class, SoulTransmutationEnchantment.class, TorchBlessingEnchantment.class);
        for (int i = 0; i < 8; i++) {
            Enchantment enchantment = ALL.get(i).get();
            assertEquals("ls_enchantments:" + names.get(i), ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
            assertSame(classes.get(i), enchantment.getClass());
        }
        assertEquals(8, ForgeRegistries.ENCHANTMENTS.getKeys().size());
    }

    @Test
    void maxLevelsAndTheItemsEachAccepts() {
        int[] maxLevels = {3, 1, 3, 3, 1, 3, 3, 3};
        // which of sword, pickaxe, axe accept it; Soul Transmutation falls back on its WEAPON category
        String[] accepts = {"S", "S", "P", "A", "S", "S", "S", "P"};
        ItemStack sword = new ItemStack(new SwordItem(100));
        ItemStack pickaxe = new ItemStack(new PickaxeItem(100));
        ItemStack axe = new ItemStack(new AxeItem(100));
        for (int i = 0; i < 8; i++) {
            Enchantment enchantment = ALL.get(i).get();
            assertEquals(maxLevels[i], enchantment.m_6586_());
            String accepted = (enchantment.m_6081_(sword) ? "S" : "") + (enchantment.m_6081_(pickaxe) ? "P" : "")
                    + (enchantment.m_6081_(axe) ? "A" : "");
            assertEquals(accepts[i], accepted, ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        }
    }

    @Test
    void soulTransmutationRefusesSilkTouchAndLootingOnly() {
        Enchantment soul = SOUL_TRANSMUTATION.get();
        assertFalse(soul.m_5975_(Enchantments.f_44985_));
        assertFalse(soul.m_5975_(Enchantments.f_44982_));
        assertTrue(soul.m_5975_(EXPERIENCE_BOOST.get()));
        assertTrue(CHAIN_MINING.get().m_5975_(Enchantments.f_44985_));
    }

    @Test
    void experienceBoostCosts() {
        Enchantment boost = EXPERIENCE_BOOST.get();
        assertEquals(15, boost.m_6183_(1));
        assertEquals(35, boost.m_6183_(3));
        // the maximum builds on the base minimum (1 + 10 × level), not on the override
        assertEquals(61, boost.m_6175_(1));
        assertEquals(81, boost.m_6175_(3));
    }
}
