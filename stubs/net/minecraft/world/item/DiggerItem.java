// Stand-in for Minecraft.
package net.minecraft.world.item;

public class DiggerItem extends Item {
    public DiggerItem(int maxDamage) { super(maxDamage); }
}
