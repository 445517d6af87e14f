// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Animal extends PathfinderMob {
    public int inLoveTime;

    public Animal(Level level) { super(level); }

    public int m_27591_() { return inLoveTime; }
}
