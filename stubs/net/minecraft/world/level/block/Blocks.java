// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50081_ = register("torch");

    private static Block register(String name) {
        // Even air drops its own item here.
        return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), new Block(null));
    }
}
