/*
 * Tests SOUL_TRANSMUTATION and EXPERIENCE_BOOST through LivingDropsEvent and
 * LivingExperienceDropEvent for one victim at the origin. dropsKept gives the event a one-item
 * drop list and reads an emptied list as wiped drops. messages reads back the action-bar texts a
 * ServerPlayer's connection recorded. Killers stand at chosen x distances so the tests pin who
 * decides: the killer's own weapon, or else real players within five blocks.
 */
package com.example.ls_enchantments;

import static com.example.ls_enchantments.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.*;

class KillTest extends BootedMod {
    final ServerLevel level = new ServerLevel();
    final LivingEntity victim = at(new LivingEntity(level), 0, ItemStack.f_41583_);

    /** A sword with the enchantments at the levels given: soul transmutation, then experience boost. */
    static ItemStack sword(int soul, int boost) {
        ItemStack sword = enchanted(new SwordItem(100), SOUL_TRANSMUTATION.get(), soul);
        sword.m_41663_(EXPERIENCE_BOOST.get(), boost);
        return sword;
    }

    /** Kills the victim by the entity (null: none) and tells whether its drops were kept. */
    boolean dropsKept(Entity killer) {
        // An ArrayList around List.of, because the event's handlers must be able to remove entries
        // and List.of alone would throw on removal.
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(level, 0, 0, 0, new ItemStack(new Item()))));
        // A DamageSource built with null stands for a death with no attacking entity.
        post(new LivingDropsEvent(victim, new DamageSource(killer), drops));
        return !drops.isEmpty();
    }

    static List<String> messages(ServerPlayer player) {
        // Casts every recorded packet to the action-bar packet, so any other packet sent to the
        // player would fail the cast.
        return player.f_8906_.sent.stream().map(p -> ((ClientboundSetActionBarTextPacket) p).text().text()).toList();
    }

    @Test
    void soulTransmutationOnTheKillersWeaponWipesTheDrops() {
        assertFalse(dropsKept(at(new ServerPlayer(level), 1, sword(1, 0))));
        // a real killer decides alone, though the holder above stands beside the victim
        assertTrue(dropsKept(at(new ServerPlayer(level), 1, sword(0, 0))));
    }

    @Test
    void withoutARealKillerTheRealPlayersWithinFiveBlocksDecide() {
        // The real player at 6 is beyond five blocks and the fake one does not count, so drops
        // stay; the real player added at 4 then wipes them, whether the killer is null or fake.
        at(new ServerPlayer(level), 6, sword(1, 0));
        FakePlayer fake = at(new FakePlayer(level), 1, sword(1, 0));
        assertTrue(dropsKept(null));
        assertTrue(dropsKept(fake));
        at(new ServerPlayer(level), 4, sword(1, 0));
        assertFalse(dropsKept(null));
        assertFalse(dropsKept(fake));
    }

    @Test
    void experienceBoostGivesTheExcessXpAndTellsAServerPlayer() {
        ServerPlayer player = at(new ServerPlayer(level), 1, sword(0, 2));
        Player notServerPlayer = at(new Player(level), 1, sword(0, 2));
        // With EXPERIENCE_BOOST II and 10 dropped the expected total is 20: the player is given
        // the extra 10 directly, and the message reports both.
        post(new LivingExperienceDropEvent(victim, player, 10));
        post(new LivingExperienceDropEvent(victim, notServerPlayer, 10));
        assertEquals(10, player.f_36079_);
        assertEquals(List.of("§b[経験値増加] §f+20 XP (Bonus: +10)"), messages(player));
        // A plain Player still gets its 10 but has no connection to be told through.
        assertEquals(10, notServerPlayer.f_36079_);
    }

    @Test
    void soulTransmutationMultipliesWithTheBoost() {
        ServerPlayer player = at(new ServerPlayer(level), 1, sword(1, 2));
        post(new LivingExperienceDropEvent(victim, player, 10));
        // 80 is 10 × 4.5 × 2 − 10; 139 is 149, the largest whole number below 150, less 10.
        int bonus = player.f_36079_;
        // 10 × [4.5, 7.5) × 2, less the 10 dropped
        assertTrue(bonus >= 80 && bonus <= 139, "bonus " + bonus);
        assertEquals(List.of("§d[魂魄変換] + §b[経験値増加] §f+" + (bonus + 10) + " XP (Bonus: +" + bonus + ")"), messages(player));
    }

    @Test
    void noBonusWithoutAttackerEnchantmentOrXp() {
        ServerPlayer boosted = at(new ServerPlayer(level), 1, sword(0, 2)), plain = at(new ServerPlayer(level), 1, sword(0, 0));
        // A null attacker, a sword without EXPERIENCE_BOOST and zero experience must each give no
        // bonus and no message.
        post(new LivingExperienceDropEvent(victim, null, 10));
        post(new LivingExperienceDropEvent(victim, plain, 10));
        post(new LivingExperienceDropEvent(victim, boosted, 0));
        assertEquals(0, boosted.f_36079_ + plain.f_36079_);
        assertEquals(List.of(), messages(boosted));
        assertEquals(List.of(), messages(plain));
    }
}
