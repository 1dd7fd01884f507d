/*
 * Adds two optional client resource packs bundled with the mod, so they appear in the resource
 * pack screen when the pack-finder event fires.
 */
package net.FennoTix.silly_plushies.client;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddPackFindersEvent;

/**
 * Subscribed on the mod bus, where AddPackFindersEvent is posted; the modid matches the namespace
 * used in the pack paths below.
 */
@EventBusSubscriber(modid = "sillyplushies", bus = EventBusSubscriber.Bus.MOD)
public class ResourcePack {

    @SubscribeEvent
    public static void registerResourcePack(AddPackFindersEvent event){
        // Each call points at a folder under the mod's resources. The false argument leaves the
        // pack off until the player turns it on, and TOP puts it above other packs so its assets
        // win when enabled.
        event.addPackFinders(
                ResourceLocation.fromNamespaceAndPath("sillyplushies", "resourcepacks/niko_of_undying"),
                PackType.CLIENT_RESOURCES,
                Component.translatable("pack.sillyplushies.niko_of_undying.name"),
                PackSource.BUILT_IN,
                false,
                Pack.Position.TOP
        );

        event.addPackFinders(
                ResourceLocation.fromNamespaceAndPath("sillyplushies", "resourcepacks/unsilly_seals"),
                PackType.CLIENT_RESOURCES,
                Component.translatable("pack.sillyplushies.unsilly_seals.name"),
                PackSource.BUILT_IN,
                false,
                Pack.Position.TOP
        );
    }

}
