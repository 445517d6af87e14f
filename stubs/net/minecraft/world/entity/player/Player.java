// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public int f_36079_;

    public Player(Level level) { super(level); }

    /**
     * Adds straight to the field, with none of Minecraft's level-up handling.
     */
    public void m_6756_(int xp) { f_36079_ += xp; }
}
