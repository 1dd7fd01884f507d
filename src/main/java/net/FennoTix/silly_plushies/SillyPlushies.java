package net.FennoTix.silly_plushies;

import net.FennoTix.silly_plushies.block.ModBlocks;
import net.FennoTix.silly_plushies.compat.AeronauticsCompat;
import net.FennoTix.silly_plushies.compat.CreateCompat;
import net.FennoTix.silly_plushies.item.ModCreativeModeTabs;
import net.FennoTix.silly_plushies.item.ModItems;
import net.FennoTix.silly_plushies.sound.ModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;

/**
 * The id matches the "sillyplushies" namespace that ModBlocks registers under.
 */
@Mod("sillyplushies")
public class SillyPlushies {

    public SillyPlushies(IEventBus modEventBus) {

        ModSounds.register(modEventBus);
        // Loading ModBlocks also adds each block's item to ModItems.ITEMS, another reason this
        // precedes ModItems.register.
        ModBlocks.register(modEventBus);

        // Loading AeronauticsCompat adds its items and tab to the shared registers, so this must
        // come before ModItems and ModCreativeModeTabs are registered.
        if (ModList.get().isLoaded("aeronautics")) {
            AeronauticsCompat.register(modEventBus);
        }
        if (ModList.get().isLoaded("create")) {
            CreateCompat.logActive();
        }

        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

    }

}
