/*
 * Registers two plushie blocks, their items and a creative tab for them. Each block plays a pat
 * sound when used empty-handed. When broken in survival on the server for the first time, it marks
 * itself assembled and runs a server command over its own position. registerPlushie puts each
 * block in BLOCKS and a matching item in ModItems.ITEMS, and the tab goes into
 * ModCreativeModeTabs.CREATIVE_MODE_TAB. These entries are added when this class initialises,
 * which must happen before the registry events fire.
 */
package net.FennoTix.silly_plushies.compat;

import java.util.List;
import java.util.function.Supplier;

import net.FennoTix.silly_plushies.item.ModCreativeModeTabs;
import net.FennoTix.silly_plushies.item.ModItems;
import net.FennoTix.silly_plushies.item.custom.PlushieBlockItem;
import net.FennoTix.silly_plushies.sound.ModSounds;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AeronauticsCompat {
    public static class AeroPlushie extends AeroPlushieBlock {

        public AeroPlushie(Properties properties) {
            super(properties);

        }

        @Override
        protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
            // Plays the pat sound at volume 0.15 and normal pitch, and SUCCESS reports the
            // interaction as handled.
            level.playSound(player,pos, ModSounds.PLUSHIE_PATPAT.get(), SoundSource.BLOCKS,0.15f,1);
            return InteractionResult.SUCCESS;
        }


        @Override
        public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
            // Creative players skip the assembly step and go straight to the default handling.
            if (!player.isCreative()){
                // Only the server can run commands here. The flag makes the step happen once: a
                // block already marked assembled falls through to the default handling.
                if(!level.isClientSide && !state.getValue(ASSEMBLED)) {
                    // turn the plushie into an assembled structure instead of dropping it
                    level.setBlock(pos,state.setValue(ASSEMBLED,true),Block.UPDATE_CLIENTS);
                    // The command source is bound to this block's level, so the coordinates below
                    // are read in that level.
                    CommandSourceStack source = level.getServer().createCommandSourceStack().withLevel((ServerLevel) level);
                    // Both corners are the block's own position, so the area is a single block.
                    // For example, pos (10, 64, -3) gives "sable assemble area 10 64 -3 10 64 -3".
                    String command = String.format("sable assemble area %d %d %d %d %d %d",
                            pos.getX(), pos.getY(), pos.getZ(),
                            pos.getX(), pos.getY(), pos.getZ());
                    level.getServer().getCommands().performPrefixedCommand(source, command);
                    return state.setValue(ASSEMBLED, true);
                }
                return super.playerWillDestroy(level, pos, state, player);
            }
            return super.playerWillDestroy(level, pos, state, player);
        }
    }

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("sillyplushies");

    /**
     * strength(1f) sets hardness and resistance to 1, then explosionResistance raises only the
     * resistance to 10000, so hand-breaking time stays that of hardness 1.
     */
    public static final DeferredBlock<Block> LEVITITE =
            registerPlushie("levitite",
                    () -> new AeroPlushie(
                            BlockBehaviour.Properties.of()
                                    .noOcclusion()
                                    .strength(1f)
                                    .sound(ModSounds.LEVITITE_SOUNDS)
                                    .explosionResistance(10000f)){

                        @Override
                        public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                            // Holding shift adds the description key; otherwise a hint key about
                            // shift is added. The super call runs afterwards, so any lines it adds
                            // come below.
                            if(Screen.hasShiftDown()){
                                tooltipComponents.add(Component.translatable("compat.tooltip.sillyplushies.levitite"));

                            }  else {
                                tooltipComponents.add(Component.translatable("tooltip.sillyplushies.shift_down"));

                            }



                            super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                        }
                    }
                    , ModSounds.PLUSHIE_PATPAT);
    /**
     * Set up the same way as LEVITITE; only the name and the tooltip key differ.
     */
    public static final DeferredBlock<Block> PEARLESCENT_LEVITITE =
            registerPlushie("pearlescent_levitite",
                    () -> new AeroPlushie(
                            BlockBehaviour.Properties.of()
                                    .noOcclusion()
                                    .strength(1f)
                                    .sound(ModSounds.LEVITITE_SOUNDS)
                                    .explosionResistance(10000f)){

                        @Override
                        public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
                            if(Screen.hasShiftDown()){
                                tooltipComponents.add(Component.translatable("compat.tooltip.sillyplushies.pearlescent_levitite"));

                            }  else {
                                tooltipComponents.add(Component.translatable("tooltip.sillyplushies.shift_down"));

                            }



                            super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
                        }
                    }
                    , ModSounds.PLUSHIE_PATPAT);

    /**
     * The item supplier calls toReturn.get() only when the item is built, so the block must
     * already be registered by then, and the sound supplier is resolved at that same moment. Block
     * and item share one name, which is how output.accept(LEVITITE) finds the item.
     */
    private static <T extends Block> DeferredBlock<T> registerPlushie(
            String name,
            Supplier<T> block,
            Supplier<SoundEvent> sound
    ){
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new PlushieBlockItem(toReturn.get(), new Item.Properties(), sound.get()));
        return toReturn;
    }
    public static void register(IEventBus eventBus) {
        // Attaches only the block register. The items and tab created here are registered through
        // ModItems and ModCreativeModeTabs.
        BLOCKS.register(eventBus);


    }

    /**
     * Listed after the main silly_plushies_tab, with the levitite plushie as its icon.
     * displayItems sets the order the two items appear in.
     */
    public static final Supplier<CreativeModeTab> AERO_PLUSHIES_TAB = ModCreativeModeTabs.CREATIVE_MODE_TAB.register("aero_plushiies_tab", () -> CreativeModeTab.builder().withTabsBefore(ResourceLocation.fromNamespaceAndPath("sillyplushies", "silly_plushies_tab")).icon(() -> new ItemStack(LEVITITE)).title(Component.translatable("compat.creativetab.sillyplushies.aeroplushies"))

            .displayItems((itemDisplayParameters, output) -> {

                output.accept(LEVITITE);
                output.accept(PEARLESCENT_LEVITITE);
            }

            )
            .build());
}
