// Stand-in for Minecraft.
package net.minecraft.world.item;

public class PickaxeItem extends DiggerItem {
    public PickaxeItem(int maxDamage) { super(maxDamage); }
}
