/*
 * Forge event handlers that put the mod's enchantments to work. Death handlers clear drops and add
 * bonus experience, and a right-click handler places a block and wears the tool. A break handler
 * spreads the break to matching connected blocks, and a handler that runs when f_19797_ is a
 * multiple of 20 acts on nearby animals and villagers and applies a mob effect. Levels come from
 * EnchantmentHelper.m_44843_ on the held stack, or, for deaths, from getEffectiveEnchantLevel with
 * its nearby-player fallback.
 */
package com.example.ls_enchantments.event;

import com.example.ls_enchantments.init.ModEnchantments;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetActionBarTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ls_enchantments", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    // --- 魂魄変換と経験値ブースト共通のヘルパーメソッド ---
    private static int getEffectiveEnchantLevel(Player attacker, LivingEntity victim,
            net.minecraft.world.item.enchantment.Enchantment enchant) {
        // A real attacker decides alone: the level on its m_21205_ stack is returned even when it
        // is 0, and nearby players are consulted only when attacker is null or a FakePlayer.
        if (attacker != null && !(attacker instanceof net.minecraftforge.common.util.FakePlayer)) {
            return EnchantmentHelper.m_44843_(enchant, attacker.m_21205_());
        }
        if (victim != null && victim.m_9236_() != null) {
            // In the fallback, the victim's box is grown by 5.0 on every side and the highest
            // level among the non-fake players inside wins. For example, nearby levels 1 and 2
            // give 2, and no players gives 0.
            AABB area = victim.m_20191_().m_82400_(5.0);
            List<Player> nearbyPlayers = victim.m_9236_().m_45976_(Player.class, area);
            int maxLevel = 0;
            for (Player p : nearbyPlayers) {
                if (p instanceof net.minecraftforge.common.util.FakePlayer) continue;
                int level = EnchantmentHelper.m_44843_(enchant, p.m_21205_());
                if (level > maxLevel) maxLevel = level;
            }
            return maxLevel;
        }
        return 0;
    }

    /**
     * Only ServerPlayer instances get the action-bar packet; any other Player is ignored without
     * error.
     */
    private static void sendActionbar(Player player, String text) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_.m_9829_(
                new ClientboundSetActionBarTextPacket(Component.m_237113_(text))
            );
        }
    }

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Any non-player m_7639_ result leaves attacker null, which sends getEffectiveEnchantLevel
        // to the nearby-player fallback.
        Player attacker = event.getSource().m_7639_() instanceof Player player ? player : null;
        int soulLevel = getEffectiveEnchantLevel(attacker, event.getEntity(), ModEnchantments.SOUL_TRANSMUTATION.get());
        // Any positive level empties the whole drop list, whatever the victim.
        if (soulLevel > 0) {
            event.getDrops().clear();
        }
    }

    @SubscribeEvent
    public static void onExperienceDrop(LivingExperienceDropEvent event) {
        Player attacker = event.getAttackingPlayer();
        // A null attacking player stops here, so the nearby-player fallback only applies when this
        // player is a FakePlayer.
        if (attacker == null) return;

        LivingEntity victim = event.getEntity();
        int boostLevel = getEffectiveEnchantLevel(attacker, victim, ModEnchantments.EXPERIENCE_BOOST.get());
        int soulLevel = getEffectiveEnchantLevel(attacker, victim, ModEnchantments.SOUL_TRANSMUTATION.get());

        if (boostLevel == 0 && soulLevel == 0) return;

        // The event's own amount is left untouched; only the difference worked out below is handed
        // out separately.
        int originalXp = event.getDroppedExperience();
        double calculatedXp = originalXp;
        String messageText = "";

        // 【計算】魂魄変換
        // 倍率を3.0（300%）だけでなく、魂魄変換自体のレベルで加算する
        if (soulLevel > 0) {
            // Math.random() lies in [0, 1), so level 1 gives a multiplier from 4.5 up to just
            // under 7.5, and level 3 from 10.5 up to just under 13.5.
            double soulMultiplier = 3.0 * (soulLevel + 0.5 + Math.random());
            calculatedXp *= soulMultiplier;
            messageText += "§d[魂魄変換]";
        }

        // This runs after the soul multiplier, so the two multiply together; level 1 adds 50% and
        // level 3 gives 2.5 times.
        if (boostLevel > 0) {
            calculatedXp *= (1.0 + (0.5 * boostLevel));
            if (!messageText.isEmpty()) messageText += " + ";
            messageText += "§b[経験値増加]";
        }

        // Worked example: originalXp 10 at soul level 1 with random 0.5 gives 10 × 6 = 60, and
        // boost level 2 doubles that to 120, so additionalXp is 110. The cast truncates, and
        // originalXp 0 always yields 0 and no message.
        int additionalXp = (int)calculatedXp - originalXp;

        if (additionalXp > 0) {
            // The bonus is passed to the attacker's m_6756_, and the action bar shows the full
            // multiplied total and the bonus part.
            attacker.m_6756_(additionalXp);
            sendActionbar(attacker, messageText + " §f+" + (int)calculatedXp + " XP (Bonus: +" + additionalXp + ")");
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        if (level.m_5776_()) return;

        ItemStack itemStack = event.getItemStack();
        int enchLevel = EnchantmentHelper.m_44843_(ModEnchantments.TORCH_BLESSING.get(), itemStack);

        // A player whose m_6144_() is true gets the normal interaction instead of a placement.
        if (enchLevel > 0 && !player.m_6144_()) {
            // The target is the neighbour on the clicked face, and placement happens only when
            // m_60795_() holds for that position's state; otherwise the event is left alone.
            BlockPos posToPlace = event.getPos().m_121945_(event.getFace());
            if (level.m_8055_(posToPlace).m_60795_()) {
                level.m_7731_(posToPlace, Blocks.f_50081_.m_49966_(), 11);
                level.m_5594_(null, posToPlace, SoundEvents.f_12635_, SoundSource.BLOCKS, 1.0F, 1.0F);

                int unbreakingLevel = itemStack.getEnchantmentLevel(Enchantments.f_44986_);
                // Math.random() is always below 1, so with unbreakingLevel 0 wear always applies,
                // while unbreakingLevel 3 applies it with chance 1/4.
                if (Math.random() <= (1.0 / (unbreakingLevel + 1))) {
                    // The damage range narrows as the level rises: level 1 gives floor of [3, 15),
                    // that is 3 to 14; level 2 gives 2 to 7; level 3 gives 1 to 4.
                    int damage = (int) Math.floor(Math.random() * (12.0 / enchLevel) + Math.max(1, 4 - enchLevel));
                    itemStack.m_41721_(itemStack.m_41773_() + damage);
                    if (itemStack.m_41773_() >= itemStack.m_41776_()) itemStack.m_41764_(0);
                }
                // Canceling with a SUCCESS result stops the usual block and item handling of this
                // click after the placement.
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        Level level = (Level) event.getLevel();
        if (level.m_5776_() || player.m_6144_()) return;

        ItemStack mainHandItem = player.m_21205_();
        // The two chain levels are summed, so either one alone is enough to start a chain.
        int levelOfEnchant = EnchantmentHelper.m_44843_(ModEnchantments.CHAIN_MINING.get(), mainHandItem) +
                             EnchantmentHelper.m_44843_(ModEnchantments.CHAIN_CUTTING.get(), mainHandItem);
        if (levelOfEnchant <= 0) return;

        BlockState originalState = event.getState();
        String name = ForgeRegistries.BLOCKS.getKey(originalState.m_60734_()).m_135815_();
        // Only blocks whose registry path ends in _ore, or that carry one of the three tags, start
        // a chain.
        if (name.endsWith("_ore") || originalState.m_204336_(BlockTags.f_13106_) || originalState.m_204336_(BlockTags.f_144259_) || originalState.m_204336_(BlockTags.f_144263_)) {
            // The cap counts the broken block itself: level 1 allows 20 positions, so at most 19
            // extra breaks.
            int maxBlocks = 20 * levelOfEnchant;
            Set<BlockPos> blocksToBreak = findConnectedBlocks(level, event.getPos(), originalState.m_60734_(), maxBlocks);
            // This is checked once for the whole chain and chooses between dropping the block
            // itself and rolling its loot.
            boolean hasSilkTouch = EnchantmentHelper.m_44843_(Enchantments.f_44985_, mainHandItem) > 0;

            for (BlockPos pos : blocksToBreak) {
                // The event's own position is left to the normal break; the loop handles only the
                // connected positions.
                if (pos.equals(event.getPos())) continue;
                // The state is read before m_46961_ is called on the position, so the drops come
                // from the block as it stood.
                BlockState stateToBreak = level.m_8055_(pos);
                if (hasSilkTouch) {
                    level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, new ItemStack(stateToBreak.m_60734_())));
                } else {
                    // The builder gets Vec3.m_82512_(pos), mainHandItem and player under three
                    // LootContextParams keys, and m_287290_ turns it into the list of drops.
                    LootParams.Builder lootParamsBuilder = new LootParams.Builder((ServerLevel) level)
                            .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                            .m_287286_(LootContextParams.f_81463_, mainHandItem)
                            .m_287289_(LootContextParams.f_81455_, player);
                    // Each drop spawns at the block's centre, +0.5 on each axis.
                    stateToBreak.m_287290_(lootParamsBuilder).forEach(drop -> level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop)));
                }
                level.m_46961_(pos, false);
                // One damage per extra block, with no Unbreaking roll; a broken tool ends the chain.
                mainHandItem.m_41721_(mainHandItem.m_41773_() + 1);
                if (mainHandItem.m_41773_() >= mainHandItem.m_41776_()) { mainHandItem.m_41764_(0); break; }
            }
        }
    }

    /**
     * A depth-first flood fill from startPos over all 26 neighbours, edges and corners included,
     * that match the same Block instance. The result always contains startPos, and for max of 1 or
     * more it holds at most max positions.
     */
    private static Set<BlockPos> findConnectedBlocks(Level level, BlockPos startPos, Block originalBlock, int max) {
        Set<BlockPos> found = new HashSet<>();
        Stack<BlockPos> toCheck = new Stack<>();
        found.add(startPos);
        toCheck.push(startPos);
        while (!toCheck.isEmpty() && found.size() < max) {
            BlockPos currentPos = toCheck.pop();
            for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
                if (x == 0 && y == 0 && z == 0) continue;
                BlockPos neighborPos = currentPos.m_7918_(x, y, z);
                if (!found.contains(neighborPos) && level.m_8055_(neighborPos).m_60734_() == originalBlock) {
                    found.add(neighborPos); toCheck.push(neighborPos);
                    // Returning inside the neighbour loop stops as soon as the cap is met, so no
                    // extra positions get in.
                    if (found.size() >= max) return found;
                }
            }
        }
        return found;
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // The scans below run only when m_5776_() is false and f_19797_ is a multiple of 20.
        if (player.m_9236_().m_5776_() || player.f_19797_ % 20 != 0) return;
        ItemStack heldItem = player.m_21205_();
        AABB area = player.m_20191_().m_82400_(8.0);

        if (EnchantmentHelper.m_44843_(ModEnchantments.CAKES_TEMPTATION.get(), heldItem) > 0) {
            player.m_9236_().m_45976_(Animal.class, area).forEach(animal -> {
                // Only animals with m_5803_() false and m_27591_() at 0 or below get
                // m_21573_().m_5624_(player, 1.0).
                if (!animal.m_5803_() && animal.m_27591_() <= 0) animal.m_21573_().m_5624_(player, 1.0);
            });
        }

        int bwLevel = EnchantmentHelper.m_44843_(ModEnchantments.BACKWATER_FORMATION.get(), heldItem);
        // The threshold is a quarter of m_21233_ and an equal value counts; for example, 20.0
        // gives 5.0.
        if (bwLevel > 0 && player.m_21223_() <= player.m_21233_() / 4.0F) {
            // The effect uses duration 40 and amplifier bwLevel - 1, so level 1 gives amplifier 0;
            // each pass that meets the threshold applies it again.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, bwLevel - 1, false, false));
        }

        if (heldItem.getEnchantmentLevel(ModEnchantments.CHARISMA.get()) >= 1) {
            player.m_9236_().m_45976_(Villager.class, player.m_20191_().m_82400_(16.0)).forEach(v -> {
                // A villager that already has any TemptGoal among its m_148105_() goals is
                // skipped, so repeated passes do not stack goals.
                if (v.f_21345_.m_148105_().stream().noneMatch(g -> g.m_26015_() instanceof TemptGoal)) {
                    // The goal is added at priority 2 with Ingredient.m_43927_(heldItem) built at
                    // that moment. Later passes never replace it, so it keeps the ingredient from
                    // the stack held when it was first added.
                    v.f_21345_.m_25352_(2, new TemptGoal(v, 1.0, Ingredient.m_43927_(heldItem), false));
                }
            });
        }
    }
}
