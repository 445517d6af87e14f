/*
 * Forge's entry point for mod id ls_enchantments; constructing it passes the mod event bus to
 * ModEnchantments.register.
 */
package com.example.ls_enchantments;

import com.example.ls_enchantments.init.ModEnchantments;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ls_enchantments")
public class LsEnchantments {

    public LsEnchantments() {
        ModEnchantments.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
