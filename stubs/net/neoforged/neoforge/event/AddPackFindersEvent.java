// Stand-in for NeoForge's AddPackFindersEvent: offers packs found in the mod's resources.
package net.neoforged.neoforge.event;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.repository.*;
import net.neoforged.bus.api.*;

public class AddPackFindersEvent extends Event {
    private final PackType packType;
    public final List<Pack> packs = new ArrayList<>();
    public AddPackFindersEvent(PackType packType) { this.packType = packType; }

    public void addPackFinders(ResourceLocation packLocation, PackType packType, Component packNameDisplay, PackSource packSource,
            boolean alwaysActive, Pack.Position packPosition) {
        if (packType == this.packType && getClass().getClassLoader().getResource(packLocation.path() + "/pack.mcmeta") != null) {
            // This only records the pack; NeoForge's event adds a repository source to the pack
            // repository.
            packs.add(new Pack("mod/" + packLocation, packNameDisplay, packType, packSource, alwaysActive, packPosition));
        }
    }
}
