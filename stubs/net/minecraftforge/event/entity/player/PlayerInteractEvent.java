// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    /**
     * No hand or hit vector here, unlike Forge.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final BlockPos pos;
        private final Direction face;
        /**
         * Starts null here, where Forge starts it at InteractionResult.PASS.
         */
        private InteractionResult cancellationResult;

        public RightClickBlock(Player player, BlockPos pos, Direction face) {
            this.player = player;
            this.pos = pos;
            this.face = face;
        }

        public Player getEntity() { return player; }
        public Level getLevel() { return player.m_9236_(); }
        public ItemStack getItemStack() { return player.m_21205_(); }
        public BlockPos getPos() { return pos; }
        public Direction getFace() { return face; }
        public InteractionResult getCancellationResult() { return cancellationResult; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
