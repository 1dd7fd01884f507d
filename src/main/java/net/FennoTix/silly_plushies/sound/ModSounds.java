/*
 * Declares the mod's sound events in a deferred register under the "sillyplushies" namespace,
 * along with two block sound types built from some of them and vanilla sounds. The returned
 * suppliers give a usable SoundEvent only after register has tied the register to the mod event
 * bus and registration has run.
 */
package net.FennoTix.silly_plushies.sound;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.util.DeferredSoundType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    /**
     * Must stay above the sound fields, since static fields are set from top to bottom and
     * registerSoundEvent uses this register.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(
            BuiltInRegistries.SOUND_EVENT, "sillyplushies"
    );

    public static final Supplier<SoundEvent> PLUSHIE_PATPAT = registerSoundEvent("plushie_patpat");
    public static final Supplier<SoundEvent> ABSTR_PATPAT_REG = registerSoundEvent("abstr.patpat.reg");
    public static final Supplier<SoundEvent> ABSTR_PATPAT_RARE = registerSoundEvent("abstr.patpat.rare");

    public static final Supplier<SoundEvent> ABSTR_BREAK = registerSoundEvent("abstr.break");
    /**
     * Arguments are volume, pitch, then break, step, place, hit and fall sounds: abstr blocks
     * break with their own sound and use wool sounds for the rest.
     */
    public static final DeferredSoundType ABSTR_SOUNDS = new DeferredSoundType(
            1f, 1f, ABSTR_BREAK, () -> SoundEvents.WOOL_STEP, () -> SoundEvents.WOOL_PLACE,
                () -> SoundEvents.WOOL_HIT, () -> SoundEvents.WOOL_FALL
    );

    public static final Supplier<SoundEvent> AZ_PATPAT = registerSoundEvent("az_patpat");

    public static final Supplier<SoundEvent> NN1KK00_PATPAT = registerSoundEvent("nn1kk00_patpat");

    public static final Supplier<SoundEvent> CORN_PATPAT = registerSoundEvent("corn_patpat");

    public static final Supplier<SoundEvent> LEVITITE_BREAK = registerSoundEvent("block.levitite.break");
    public static final Supplier<SoundEvent> LEVITITE_PLACE = registerSoundEvent("block.levitite.place");
    /**
     * Levitite has its own break and place sounds and borrows amethyst sounds for step, hit and
     * fall.
     */
    public static final DeferredSoundType LEVITITE_SOUNDS = new DeferredSoundType(
            1f, 1f, LEVITITE_BREAK, () -> SoundEvents.AMETHYST_BLOCK_STEP, LEVITITE_PLACE,
            () -> SoundEvents.AMETHYST_BLOCK_HIT, () -> SoundEvents.AMETHYST_BLOCK_FALL
    );

    private static Supplier<SoundEvent> registerSoundEvent(String name){

        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("sillyplushies", name);
        // The raw name becomes both the registry name and the id path, dots included, so
        // "abstr.patpat.reg" becomes sillyplushies:abstr.patpat.reg; a variable-range event has an
        // audible range that grows with playback volume.
        return SOUND_EVENTS.register(name, () -> SoundEvent.createVariableRangeEvent(id));

    }

    public static void register(IEventBus eventBus){

        // Call once during mod setup with the mod event bus so the entries above get registered.
        SOUND_EVENTS.register(eventBus);

    }

}
