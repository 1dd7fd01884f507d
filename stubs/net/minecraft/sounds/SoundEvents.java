// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

/**
 * Holds only the wool and amethyst sounds the tests compare.
 */
public class SoundEvents {
    public static final SoundEvent WOOL_STEP = of("block.wool.step");
    public static final SoundEvent WOOL_PLACE = of("block.wool.place");
    public static final SoundEvent WOOL_FALL = of("block.wool.fall");
    public static final SoundEvent WOOL_HIT = of("block.wool.hit");
    public static final SoundEvent AMETHYST_BLOCK_STEP = of("block.amethyst_block.step");
    public static final SoundEvent AMETHYST_BLOCK_HIT = of("block.amethyst_block.hit");
    public static final SoundEvent AMETHYST_BLOCK_FALL = of("block.amethyst_block.fall");

    private static SoundEvent of(String path) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }
}
