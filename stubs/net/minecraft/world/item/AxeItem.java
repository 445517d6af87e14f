// Minecraft stand-in.
package net.minecraft.world.item;

public class AxeItem extends DiggerItem {
    public AxeItem(int maxDamage) { super(maxDamage); }
}
