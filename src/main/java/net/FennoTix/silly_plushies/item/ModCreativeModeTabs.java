/*
 * Creates two creative inventory tabs in the sillyplushies namespace and exposes the register that
 * holds them. Other classes add tabs to this same register, so their entries must be added before
 * the registry event fires.
 */
package net.FennoTix.silly_plushies.item;

import java.util.function.Supplier;

import net.FennoTix.silly_plushies.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sillyplushies");

    /**
     * The icon and contents come from ModBlocks entries. Each accept call adds that block's item
     * in the order written, so the list order is the tab order.
     */
    public static final Supplier<CreativeModeTab> SILLY_PLUSHIES_TAB =
            CREATIVE_MODE_TAB.register("silly_plushies_tab",
            () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.NIKO))
                    .title(Component.translatable("creativetab.sillyplushies.silly_plushies"))
                    .displayItems((itemDisplayParameters, output) -> {
                        output.accept(ModBlocks.NIKO);
                        output.accept(ModBlocks.TEMPLATE);

                        output.accept(ModBlocks.NIKO_SEAL);
                        output.accept(ModBlocks.SEAL);
                    }).build());

    /**
     * withTabsBefore places this tab after the main tab, and the id given must match the
     * silly_plushies_tab name registered above.
     */
    public static final Supplier<CreativeModeTab> WTH_PLUSHIES_TAB = CREATIVE_MODE_TAB.register("wth_plushies_tab", () -> CreativeModeTab.builder().icon(() -> new ItemStack(ModBlocks.ABSTRACT))
            .withTabsBefore(ResourceLocation.fromNamespaceAndPath("sillyplushies", "silly_plushies_tab"))
            .title(Component.translatable("creativetab.sillyplushies.wth_plushies"))
            .displayItems((itemDisplayParameters, output) -> {

                output.accept(ModBlocks.ABSTRACT);
                output.accept(ModBlocks.AZ963258);
                output.accept(ModBlocks.MAID_AZ);
                output.accept(ModBlocks.NN1KK00);
                output.accept(ModBlocks.CORN);
            }
            )
            .build());

    /**
     * Attaches the register to the mod event bus, so every tab added to it is created when the
     * registry event fires.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);


    }
}
