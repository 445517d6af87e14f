import com.example.ls_enchantments.LsEnchantments;
import com.example.ls_enchantments.event.ModEvents;
import com.example.ls_enchantments.init.ModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {

    public static void main(String[] args) {
        new LsEnchantments();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        System.out.println("registered: " + ForgeRegistries.ENCHANTMENTS.getKeys());

        Item rawIron = new Item();
        Block ironOre = ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "iron_ore"), new Block(rawIron));
        ServerLevel level = new ServerLevel();
        // x runs 0 to 24, so x % 5 and x / 5 give columns and rows 0 to 4; for example x = 7 lands
        // at (2, 10, 1).
        for (int x = 0; x < 25; x++) level.m_7731_(new BlockPos(x % 5, 10, x / 5), ironOre.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        ItemStack pickaxe = new ItemStack(new PickaxeItem(250));
        pickaxe.m_41663_(ModEnchantments.CHAIN_MINING.get(), 1);
        player.m_8061_(EquipmentSlot.MAINHAND, pickaxe);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(2, 10, 2), ironOre.m_49966_(), player));

        int broken = 0;
        for (int x = 0; x < 25; x++) if (level.m_8055_(new BlockPos(x % 5, 10, x / 5)).m_60795_()) broken++;
        System.out.println("Chain Mining I on one block of a 5x5 iron ore vein: " + broken + " more blocks broken, "
                + level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == rawIron).count()
                + " raw iron dropped, pickaxe damage " + pickaxe.m_41773_() + "/" + pickaxe.m_41776_());
    }
}
