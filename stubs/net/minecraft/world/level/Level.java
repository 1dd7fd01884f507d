// Stand-in for Minecraft's Level: blocks, sounds played, players, server, random.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.state.*;

public class Level implements BlockGetter {
    public record Sound(Player except, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {
    }

    public final boolean isClientSide;
    private final MinecraftServer server;
    public Random random = new Random();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();

    public Level(boolean isClientSide, MinecraftServer server) {
        this.isClientSide = isClientSide;
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public int getMinBuildHeight() { return -64; }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // This ignores the flags and always succeeds, unlike Minecraft, which refuses positions
        // outside the build height and sends updates according to the flags.
        blocks.put(pos, state);
        return true;
    }

    public void playSound(Player except, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(except, pos, event, source, volume, pitch));
    }

    public Player getPlayerByUUID(UUID uuid) {
        return players.stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null);
    }
}
