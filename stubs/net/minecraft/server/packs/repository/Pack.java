// Stand-in for Minecraft's Pack: an offered pack and its settings.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.*;
import net.minecraft.server.packs.*;

public record Pack(String id, Component title, PackType type, PackSource source, boolean required, Position defaultPosition) {
    public enum Position {
        TOP, BOTTOM
    }
}
