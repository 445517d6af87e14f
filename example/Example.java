import com.example.ls_enchantments.LsEnchantments;
import com.example.ls_enchantments.event.ModEvents;
import com.example.ls_enchantments.init.ModEnchantments;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Does Forge's part to load the mod, then one player breaks one block of an iron ore vein. */
public class Example {

    public static void main(String[] args) {
        new LsEnchantments();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        System.out.println("registered: " + ForgeRegistries.ENCHANTMENTS.getKeys());

        Item rawIron = new Item();
        Block ironOre = ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", "iron_ore"), new Block(rawIron));
        ServerLevel level = new ServerLevel();
        for (int x = 0; x < 5; x++) for (int z = 0; z < 5; z++) level.m_7731_(new BlockPos(x, 10, z), ironOre.m_49966_(), 3);
        ServerPlayer player = new ServerPlayer(level);
        ItemStack pickaxe = new ItemStack(new PickaxeItem(250));
        pickaxe.m_41663_(ModEnchantments.CHAIN_MINING.get(), 1);
        player.m_8061_(EquipmentSlot.MAINHAND, pickaxe);

        BlockPos start = new BlockPos(2, 10, 2);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, start, ironOre.m_49966_(), player));

        int broken = 0;
        for (int x = 0; x < 5; x++) for (int z = 0; z < 5; z++) if (level.m_8055_(new BlockPos(x, 10, z)).m_60795_()) broken++;
        System.out.println("Chain Mining I pickaxe breaks one block of a 5x5 iron ore vein:");
        System.out.println("  other blocks broken: " + broken);
        System.out.println("  drops: " + level.entities.stream().filter(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == rawIron).count() + " raw iron");
        System.out.println("  pickaxe damage: " + pickaxe.m_41773_() + "/" + pickaxe.m_41776_());
    }
}
