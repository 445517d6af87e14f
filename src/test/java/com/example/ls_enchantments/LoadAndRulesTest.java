/*
 * Checks what loading the mod leaves in the enchantment registry and the rules each enchantment
 * declares. Both table tests walk ROWS, one row per enchantment. One compares the registry key and
 * exact runtime class. The other compares the max level and which of a sword, pickaxe and axe
 * m_6081_ accepts, as a letter string. The last two tests pin SOUL_TRANSMUTATION's compatibility
 * with three enchantments and EXPERIENCE_BOOST's cost bounds.
 */
package com.example.ls_enchantments;

import static com.example.ls_enchantments.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.ls_enchantments.enchants.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class LoadAndRulesTest extends BootedMod {
    // registry object, name, class, max level, which of sword, pickaxe and axe accept it
    static final Object[][] ROWS = {
            {BACKWATER_FORMATION, "backwater_formation", BackwaterFormation.class, 3, "S"},
            {CAKES_TEMPTATION, "cakes_temptation", CakesTemptationEnchantment.class, 1, "S"},
            {CHAIN_MINING, "chain_mining", ChainMiningEnchantment.class, 3, "P"},
            {CHAIN_CUTTING, "chain_cutting", ChainCuttingEnchantment.class, 3, "A"},
            {CHARISMA, "charisma", CharismaEnchantment.class, 1, "S"},
            {EXPERIENCE_BOOST, "experience_boost", ExperienceBoostEnchantment.class, 3, "S"},
            // no m_6081_ of its own: its WEAPON category decides
            {SOUL_TRANSMUTATION, "soul_transmutation", SoulTransmutationEnchantment.class, 3, "S"},
            {TORCH_BLESSING, "torch_blessing", TorchBlessingEnchantment.class, 3, "P"}};

    static Enchantment get(Object[] row) {
        // row[0] holds a RegistryObject; get() gives the enchantment registered during BootedMod's
        // boot.
        return (Enchantment) ((RegistryObject<?>) row[0]).get();
    }

    @Test
    void loadingRegistersTheEightEnchantmentsUnderTheModId() {
        for (Object[] row : ROWS) {
            // assertSame on the class demands exactly the listed class, not a subclass.
            assertEquals("ls_enchantments:" + row[1], ForgeRegistries.ENCHANTMENTS.getKey(get(row)).toString());
            assertSame(row[2], get(row).getClass());
        }
    }

    @Test
    void maxLevelsAndTheItemsEachAccepts() {
        ItemStack sword = new ItemStack(new SwordItem(100)), pickaxe = new ItemStack(new PickaxeItem(100));
        ItemStack axe = new ItemStack(new AxeItem(100));
        for (Object[] row : ROWS) {
            Enchantment enchantment = get(row);
            assertEquals(row[3], enchantment.m_6586_(), row[1] + " max level");
            // Adds one letter per accepted tool in S, P, A order, so an enchantment taking only
            // pickaxes yields P and one taking none yields an empty string.
            assertEquals(row[4], (enchantment.m_6081_(sword) ? "S" : "") + (enchantment.m_6081_(pickaxe) ? "P" : "")
                    + (enchantment.m_6081_(axe) ? "A" : ""), row[1] + " accepts");
        }
    }

    @Test
    void soulTransmutationRefusesSilkTouchAndLootingOnly() {
        Enchantment soul = SOUL_TRANSMUTATION.get();
        // The vanilla enchantments the test's name calls Silk Touch and Looting must be refused,
        // while EXPERIENCE_BOOST must be allowed.
        assertFalse(soul.m_5975_(Enchantments.f_44985_));
        assertFalse(soul.m_5975_(Enchantments.f_44982_));
        assertTrue(soul.m_5975_(EXPERIENCE_BOOST.get()));
    }

    @Test
    void experienceBoostCosts() {
        Enchantment boost = EXPERIENCE_BOOST.get();
        // The minimums fit 5 + 10 × level: 15 at level 1, 35 at level 3.
        assertEquals(15, boost.m_6183_(1));
        assertEquals(35, boost.m_6183_(3));
        // the maximum builds on the base minimum (1 + 10 × level), not on the override
        assertEquals(61, boost.m_6175_(1));
        // Each maximum is that base minimum plus 50: 11 + 50 = 61, 31 + 50 = 81.
        assertEquals(81, boost.m_6175_(3));
    }
}
