// Minecraft stand-in.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(int maxDamage) { super(maxDamage); }
}
