// Stand-in for NeoForge's DeferredSoundType: block sounds looked up when used.
package net.neoforged.neoforge.common.util;

import java.util.function.*;

import net.minecraft.sounds.*;

public record DeferredSoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound,
        Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
}
