/*
 * Holds the item register that other classes fill, such as the plushie items from
 * AeronauticsCompat, and attaches it to the mod event bus.
 */
package net.FennoTix.silly_plushies.item;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("sillyplushies");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);


    }
}
