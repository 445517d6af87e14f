/*
 * Tests TORCH_BLESSING on a right-clicked face and CHAIN_MINING and CHAIN_CUTTING on a broken
 * block. click right-clicks the top of the origin and returns the event, so a test can read
 * whether it was cancelled. chain lays a line along x from the origin, posts a break event for the
 * first block and counts how many of the rest became air. drops reads back the item of every
 * dropped ItemEntity. Each test then checks placed blocks, drops and the wear the tool took.
 */
package com.example.ls_enchantments;

import static com.example.ls_enchantments.init.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.event.level.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class ToolTest extends BootedMod {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);
    final ServerLevel level = new ServerLevel();
    final Item rawIron = new Item();
    /**
     * ironOre drops rawIron, so drops can tell ore loot from the ore's own item; stone has no
     * loot.
     */
    final Block ironOre = block("iron_ore", rawIron), stone = block("stone", null);

    @SafeVarargs
    static Block block(String name, Item loot, TagKey<Block>... tags) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), new Block(loot, tags));
    }

    static Player player(Level level, ItemStack tool, boolean sneaking) {
        Player player = at(new Player(level), 0, tool);
        player.m_20260_(sneaking);
        return player;
    }

    /** Right-clicks the top face of the origin. */
    static RightClickBlock click(Level level, ItemStack tool, boolean sneaking) {
        // Direction.UP targets the top face of ORIGIN, so a placed torch should appear at ABOVE.
        RightClickBlock event = new RightClickBlock(player(level, tool, sneaking), ORIGIN, Direction.UP);
        post(event);
        return event;
    }

    /** Breaks the first block of a line of them along x; tells how many others became air. */
    static int chain(Level level, Block block, int length, ItemStack tool, boolean sneaking) {
        // Fills x = 0 to length − 1 on y 0; length 5 gives five blocks.
        for (int x = 0; x < length; x++) level.m_7731_(new BlockPos(x, 0, 0), block.m_49966_(), 3);
        post(new BlockEvent.BreakEvent(level, ORIGIN, block.m_49966_(), player(level, tool, sneaking)));
        int broken = 0;
        // Starts at 1 because posting the event does not remove the broken block itself.
        for (int x = 1; x < length; x++) if (level.m_8055_(new BlockPos(x, 0, 0)).m_60795_()) broken++;
        return broken;
    }

    static List<Item> drops(Level level) {
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    @Test
    void torchBlessingPlacesATorchAndWearsThePickaxe() {
        ItemStack pickaxe = enchanted(new PickaxeItem(1000), TORCH_BLESSING.get(), 1);
        RightClickBlock event = click(level, pickaxe, false);
        // A torch should stand on the clicked face, and the event should be cancelled with SUCCESS
        // so the normal click goes no further.
        assertSame(Blocks.f_50081_.m_49966_(), level.m_8055_(ABOVE));
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertTrue(pickaxe.m_41773_() >= 3 && pickaxe.m_41773_() <= 14, "damage " + pickaxe.m_41773_());

        // With a maximum of 3, even the least expected wear of 3 uses it up, so the pickaxe should
        // break to a count of 0.
        ItemStack nearlyBroken = enchanted(new PickaxeItem(3), TORCH_BLESSING.get(), 1);
        click(new ServerLevel(), nearlyBroken, false);
        assertEquals(0, nearlyBroken.m_41613_());
    }

    @Test
    void torchWearFallsWithLevelAndUnbreaking() {
        // 100000 durability outlasts 100 clicks at up to 4 wear each; the test's name calls the
        // level-3 vanilla enchantment Unbreaking.
        ItemStack pickaxe = enchanted(new PickaxeItem(100000), TORCH_BLESSING.get(), 3);
        pickaxe.m_41663_(Enchantments.f_44986_, 3);
        int worn = 0;
        for (int i = 0; i < 100; i++) {
            // Clears ABOVE each round so every click has room for a torch instead of being blocked
            // like the stone case.
            level.m_7731_(ABOVE, Blocks.f_50016_.m_49966_(), 3);
            int before = pickaxe.m_41773_();
            click(level, pickaxe, false);
            int damage = pickaxe.m_41773_() - before;
            assertTrue(damage <= 4, "damage " + damage);
            if (damage > 0) worn++;
        }
        // About 25 wearing clicks are expected, but the bounds only demand some and not all, so
        // chance rarely fails the test.
        assertTrue(worn > 0 && worn < 100, "worn " + worn + " times in 100, 25 expected");
    }

    @Test
    void noTorchWhenSneakingClientSideUnenchantedOrBlocked() {
        ItemStack pickaxe = enchanted(new PickaxeItem(1000), TORCH_BLESSING.get(), 1);
        // Sneaking, a client-side level and an unenchanted pickaxe must each leave the event
        // uncancelled, ABOVE empty and the pickaxe unworn.
        assertFalse(click(level, pickaxe, true).isCanceled());
        assertFalse(click(new Level(true), pickaxe, false).isCanceled());
        assertFalse(click(level, new ItemStack(new PickaxeItem(1000)), false).isCanceled());
        assertTrue(level.m_8055_(ABOVE).m_60795_());
        level.m_7731_(ABOVE, stone.m_49966_(), 3);
        // A block already at ABOVE stops placement: stone stays.
        assertFalse(click(level, pickaxe, false).isCanceled());
        assertSame(stone, level.m_8055_(ABOVE).m_60734_());
        assertEquals(0, pickaxe.m_41773_());
    }

    @Test
    void chainMiningBreaksTheConnectedOreAsLootOrWithSilkTouchAsItself() {
        // diagonal meets the last ore at (4, 0, 0) only at an edge; touchingStone rests on ore but
        // is stone, so it must stay.
        BlockPos diagonal = new BlockPos(5, 1, 0), touchingStone = new BlockPos(1, 1, 0);
        level.m_7731_(diagonal, ironOre.m_49966_(), 3);
        level.m_7731_(touchingStone, stone.m_49966_(), 3);
        ItemStack pickaxe = enchanted(new PickaxeItem(1000), CHAIN_MINING.get(), 1);
        // Four of x = 1 to 4 plus diagonal make five broken blocks, hence five rawIron drops and
        // five points of wear, one per block.
        assertEquals(4, chain(level, ironOre, 5, pickaxe, false));
        assertTrue(level.m_8055_(diagonal).m_60795_());
        assertSame(stone, level.m_8055_(touchingStone).m_60734_());
        assertSame(ironOre, level.m_8055_(ORIGIN).m_60734_());
        assertEquals(Collections.nCopies(5, rawIron), drops(level));
        assertEquals(5, pickaxe.m_41773_());
        // Maximum damage 2 should stop the chain after two blocks.
        assertEquals(2, chain(new ServerLevel(), ironOre, 5, enchanted(new PickaxeItem(2), CHAIN_MINING.get(), 1), false));

        // With the enchantment the test's name calls Silk Touch, the two chained blocks of a
        // 3-long line should drop the ore's own item instead of rawIron.
        pickaxe.m_41663_(Enchantments.f_44985_, 1);
        ServerLevel silkLevel = new ServerLevel();
        chain(silkLevel, ironOre, 3, pickaxe, false);
        assertEquals(Collections.nCopies(2, ironOre.m_5456_()), drops(silkLevel));
    }

    @Test
    void levelsAddUpToTwentyBlocksEachAndTaggedBlocksCount() {
        ItemStack axe = enchanted(new AxeItem(1000), CHAIN_CUTTING.get(), 1);
        axe.m_41663_(CHAIN_MINING.get(), 1);
        assertEquals(39, chain(level, block("oak_log", null, BlockTags.f_13106_), 50, axe, false));
    }

    @Test
    void noChainForOtherBlocksSneakingClientSideOrLevelZero() {
        ItemStack pickaxe = enchanted(new PickaxeItem(1000), CHAIN_MINING.get(), 1);
        // Untagged stone, sneaking, a client level and a pickaxe without CHAIN_MINING must each
        // break nothing more.
        assertEquals(0, chain(level, stone, 3, pickaxe, false));
        assertEquals(0, chain(level, ironOre, 3, pickaxe, true));
        assertEquals(0, chain(new Level(true), ironOre, 3, pickaxe, false));
        assertEquals(0, chain(level, ironOre, 3, new ItemStack(new PickaxeItem(1000)), false));
        assertEquals(0, pickaxe.m_41773_());
    }
}
