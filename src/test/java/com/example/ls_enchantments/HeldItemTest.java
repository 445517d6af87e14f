/*
 * Tests the enchantments that act while held, by posting a PlayerTickEvent for a player at the
 * origin holding an enchanted sword. Mobs stand on the x axis at chosen distances, so each test
 * pins a range: CAKES_TEMPTATION animals at 5 but not 10, CHARISMA villagers at 12 but not 20.
 * BACKWATER_FORMATION is tested at health just above and at a quarter of 20. The tick count, level
 * side and enchantment set up by holder decide whether anything happens.
 */
package com.example.ls_enchantments;

import static com.example.ls_enchantments.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.event.*;
import org.junit.jupiter.api.*;

class HeldItemTest extends BootedMod {
    static final ItemStack EMPTY = ItemStack.f_41583_;
    final ServerLevel level = new ServerLevel();

    /** A player at the origin on its 20th tick, holding a sword with the enchantment. */
    static Player holder(Level level, Enchantment enchantment, int enchantmentLevel) {
        Player player = at(new Player(level), 0, enchanted(new SwordItem(100), enchantment, enchantmentLevel));
        // 20 is a multiple of twenty; onlyOnTheServerAndEveryTwentiethTick sets 21 to show other
        // ticks do nothing.
        player.f_19797_ = 20;
        return player;
    }

    static void tick(Player player) {
        post(new TickEvent.PlayerTickEvent(player));
    }

    @Test
    void cakesTemptationSendsNearbyAnimalsToTheHolder() {
        // Only near should be sent: sleeping and inLove share its distance of 5 but are asleep or
        // in love, and far at 10 is out of range.
        Animal near = at(new Animal(level), 5, EMPTY), sleeping = at(new Animal(level), 5, EMPTY);
        Animal inLove = at(new Animal(level), 5, EMPTY), far = at(new Animal(level), 10, EMPTY);
        sleeping.sleeping = true;
        inLove.inLoveTime = 600;
        Player player = holder(level, CAKES_TEMPTATION.get(), 1);
        tick(player);
        assertSame(player, near.m_21573_().target);
        assertEquals(1.0, near.m_21573_().speed);
        for (Animal animal : List.of(sleeping, inLove, far)) assertNull(animal.m_21573_().target);
    }

    @Test
    void onlyOnTheServerAndEveryTwentiethTick() {
        // A Level built with true is client side; neither its animal nor the server animal, whose
        // holder is on tick 21, may get a target.
        Level client = new Level(true);
        Animal animal = at(new Animal(level), 1, EMPTY), clientAnimal = at(new Animal(client), 1, EMPTY);
        Player player = holder(level, CAKES_TEMPTATION.get(), 1);
        player.f_19797_ = 21;
        tick(player);
        tick(holder(client, CAKES_TEMPTATION.get(), 1));
        assertNull(animal.m_21573_().target);
        assertNull(clientAnimal.m_21573_().target);
    }

    @Test
    void backwaterFormationGivesStrengthAtAQuarterHealth() {
        Player player = holder(level, BACKWATER_FORMATION.get(), 3);
        // 6 is above a quarter of the 20 maximum, so no Strength yet; 5 is exactly a quarter and
        // should trigger it.
        player.m_21153_(6.0F);
        tick(player);
        assertNull(player.m_21124_(MobEffects.f_19600_));
        player.m_21153_(5.0F);
        tick(player);
        MobEffectInstance strength = player.m_21124_(MobEffects.f_19600_);
        // Level 3 should give 40 ticks of Strength at amplifier 2, one below the level.
        assertEquals(40, strength.m_19557_());
        assertEquals(2, strength.m_19564_());
    }

    @Test
    void charismaGivesNearbyVillagersOneTemptGoalForTheHeldItem() {
        Villager near = at(new Villager(level), 12, EMPTY), far = at(new Villager(level), 20, EMPTY);
        Player player = holder(level, CHARISMA.get(), 1);
        tick(player);
        // The second tick must not add a second goal, so the villager still has exactly one.
        tick(player);
        assertEquals(1, near.f_21345_.m_148105_().size());
        WrappedGoal goal = near.f_21345_.m_148105_().iterator().next();
        assertEquals(2, goal.m_26012_());
        // The goal's ingredient must match the item the player holds, and it must sit at priority
        // 2.
        assertTrue(((TemptGoal) goal.m_26015_()).items.test(player.m_21205_()));
        assertTrue(far.f_21345_.m_148105_().isEmpty());
    }
}
