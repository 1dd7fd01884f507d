/*
 * Declares the mod's plushie blocks under the "sillyplushies" namespace, each registered together
 * with a same-named block item through registerBlock. Plain plushies get a PlushieBlockItem that
 * pats with PLUSHIE_PATPAT, and the others get an ImmortalPlushieBlockItem given a short name
 * string. Only the block register is attached to the bus here. The items are queued into
 * ModItems.ITEMS and reach the bus when ModItems.register runs.
 */
package net.FennoTix.silly_plushies.block;

import java.util.function.Function;

import net.FennoTix.silly_plushies.item.ModItems;
import net.FennoTix.silly_plushies.item.custom.ImmortalPlushieBlockItem;
import net.FennoTix.silly_plushies.item.custom.PlushieBlockItem;
import net.FennoTix.silly_plushies.sound.ModSounds;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Must stay above the constants. Static fields initialise in textual order and registerBlock
     * reads BLOCKS, so moving this lower would leave it null when the first constant registers.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("sillyplushies");

    /**
     * This class declares nine blocks: four plain, ABSTRACT and four immortal. With Aeronautics
     * loaded, the test expects 11 blocks and 11 items in all.
     */
    public static final DeferredBlock<Block> NIKO = registerPlushie("niko");
    public static final DeferredBlock<Block> TEMPLATE = registerPlushie("template");
    public static final DeferredBlock<Block> NIKO_SEAL = registerPlushie("niko_seal");
    public static final DeferredBlock<Block> SEAL = registerPlushie("seal");

    /**
     * Built by hand rather than through registerImmortalPlushie so it can carry ABSTR_SOUNDS as
     * its sound type. Its item is given "abstr", not its registry name.
     */
    public static final DeferredBlock<Block> ABSTRACT = registerBlock("abstract",
            BlockBehaviour.Properties.of().noOcclusion().strength(1f).sound(ModSounds.ABSTR_SOUNDS),
            block -> new ImmortalPlushieBlockItem(block, new Item.Properties(), "abstr"));
    /**
     * AZ963258 and MAID_AZ both pass "az", and the test expects both to pat with AZ_PATPAT.
     */
    public static final DeferredBlock<Block> AZ963258 = registerImmortalPlushie("az963258", "az");
    public static final DeferredBlock<Block> MAID_AZ = registerImmortalPlushie("maid_az", "az");
    public static final DeferredBlock<Block> NN1KK00 = registerImmortalPlushie("nn1kk00", "nn1kk00");
    public static final DeferredBlock<Block> CORN = registerImmortalPlushie("corn", "corn");

    private static DeferredBlock<Block> registerPlushie(String name) {
        // PLUSHIE_PATPAT.get() sits inside the item factory, so it is read when the item is built,
        // not when the constant is declared.
        return registerBlock(name, BlockBehaviour.Properties.of().noOcclusion().strength(1f),
                block -> new PlushieBlockItem(block, new Item.Properties(), ModSounds.PLUSHIE_PATPAT.get()));
    }

    private static DeferredBlock<Block> registerImmortalPlushie(String name, String plushieOrig) {
        return registerBlock(name, BlockBehaviour.Properties.of().noOcclusion().strength(1f),
                block -> new ImmortalPlushieBlockItem(block, new Item.Properties(), plushieOrig));
    }

    /**
     * Registers the block and its item with the same name, as AeronauticsCompat.registerPlushie
     * does; the item is created lazily, after the block exists.
     */
    private static DeferredBlock<Block> registerBlock(String name, BlockBehaviour.Properties properties, Function<Block, Item> item) {
        DeferredBlock<Block> toReturn = BLOCKS.register(name, () -> new Block(properties));
        // Minecraft fills the block registry before the item registry, so toReturn.get() has a
        // block to return when this supplier runs.
        ModItems.ITEMS.register(name, () -> item.apply(toReturn.get()));
        return toReturn;
    }

    public static void register(IEventBus eventBus) {
        // Attaches blocks only; ModItems.register attaches the queued items.
        BLOCKS.register(eventBus);
    }
}
