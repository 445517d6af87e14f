// Minecraft stand-in.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Animal extends Mob {
    public int inLoveTime;

    public Animal(Level level) { super(level); }

    public int m_27591_() { return inLoveTime; }
}
