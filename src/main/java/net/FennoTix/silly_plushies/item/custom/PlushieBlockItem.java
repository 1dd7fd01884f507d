/*
 * Block item for the plain plushies. Using it in the air plays the sound it was built with at the
 * player's block position, on the server side only, and reports success. Clicking a block keeps
 * BlockItem's useOn, which places the block.
 */
package net.FennoTix.silly_plushies.item.custom;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Block item that plays its pat sound when used in the air; used on a block it places the block.
 */
public class PlushieBlockItem extends BlockItem {

    /**
     * Chosen by the caller; ModBlocks passes PLUSHIE_PATPAT.
     */
    private final SoundEvent sound;

    public PlushieBlockItem(Block block, Item.Properties properties, SoundEvent sound){

        super(block, properties);
        this.sound = sound;

    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {

        // A null player in playSound on the server sends the sound to every nearby client, the
        // user included, so the client plays nothing itself.
        if (!level.isClientSide) {
            level.playSound(null, player.blockPosition(), sound, SoundSource.PLAYERS, 1.0f, 1.0f);
        }

        // Succeeds on both sides and returns the held stack unchanged, so nothing is consumed.
        return InteractionResultHolder.success(player.getItemInHand(hand));

    }

}
