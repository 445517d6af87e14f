// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public final Ingredient items;

    /**
     * Keeps only items; Minecraft's goal also uses the mob, speed and canScare.
     */
    public TemptGoal(Mob mob, double speed, Ingredient items, boolean canScare) { this.items = items; }
}
