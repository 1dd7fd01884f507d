// Stand-in for Minecraft's ServerPlayer: the criteria it was awarded.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.advancements.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public static class PlayerAdvancements {
        public final Set<String> awarded = new HashSet<>();

        public boolean award(AdvancementHolder advancement, String criterion) {
            // Only records "id/criterion" strings; Minecraft also tracks progress and grants
            // rewards.
            return advancement.criteria().contains(criterion) && awarded.add(advancement.id() + "/" + criterion);
        }
    }

    public ServerPlayer(Level level) {
        super(level);
        this.server = level.getServer();
    }

    public PlayerAdvancements getAdvancements() { return advancements; }
}
