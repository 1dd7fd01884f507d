// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.sounds.*;

public class BuiltInRegistries {
    /**
     * Same object as Registries.SOUND_EVENT here; in Minecraft that is a key.
     */
    public static final Registry<SoundEvent> SOUND_EVENT = Registries.SOUND_EVENT;
}
