/*
 * Block item for plushie blocks: its dropped item entity never despawns, takes no damage and has
 * fire cleared every tick, and it records the entity's owner so it can be moved back to that
 * player after falling below the world's minimum build height. Right-clicking in the air, or on a
 * block without sneaking, plays a pat sound on the server chosen by the plushieOrig key. For
 * "abstr", a 1 in 50 roll plays a rare sound and grants an advancement criterion. Sneak-clicking a
 * block falls through to normal placement. The two click paths repeat the same switch but differ
 * in some volumes and sound sources.
 */
package net.FennoTix.silly_plushies.item.custom;

import java.util.UUID;

import net.FennoTix.silly_plushies.sound.ModSounds;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class ImmortalPlushieBlockItem extends BlockItem {

    /**
     * Key set at construction that picks the pat sound in use and useOn; it is matched after
     * lower-casing, and any unmatched value plays nothing while the click still reports success.
     */
    private final String plushieOrig;


    public ImmortalPlushieBlockItem(Block block, Item.Properties properties, String plushieOrig){

        super(block, properties);
        this.plushieOrig = plushieOrig;

    }

    @Override
    public int getEntityLifespan(ItemStack stack, Level level){
        // Integer.MAX_VALUE makes the despawn age practically unreachable for the dropped entity.
        return Integer.MAX_VALUE;

    }

    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity){

        // These three calls run on every tick of the dropped entity, so fire is put out again each
        // tick rather than only once.
        entity.setUnlimitedLifetime();
        entity.setInvulnerable(true);
        entity.clearFire();

        // Assign this plushie to the player who dropped it
        if (entity.getOwner() instanceof Player player) {
            // Rewritten on each tick while the owner is a loaded Player; keeping it in persistent
            // data lets the rescue below still find the UUID on ticks where getOwner no longer
            // returns a player.
            entity.getPersistentData().putUUID("PlushieOwner", player.getUUID());
        }

        // If the plushie is below the minimum build height, teleport it to the owner
        if (entity.getY() < entity.level().getMinBuildHeight() && entity.getPersistentData().hasUUID("PlushieOwner")) {

            // This branch needs both conditions: the entity is below the minimum build height, for
            // example y -65 in a level whose minimum is -64, and an owner UUID was recorded
            // earlier.
            UUID ownerUUID = entity.getPersistentData().getUUID("PlushieOwner");

            // Null when the owner is not in this level; nothing is done then, and the check
            // repeats on the next tick.
            Player ownerPlayer = entity.level().getPlayerByUUID(ownerUUID);

            if (ownerPlayer != null) {

                // One block above the owner's position, so the item lands on or near the player
                // instead of inside the ground.
                entity.teleportTo(ownerPlayer.getX(), ownerPlayer.getY() + 1, ownerPlayer.getZ());
                entity.setDeltaMovement(0, 0, 0); // Stop any falling velocity

            }

        }

        // Returning false lets the normal item-entity tick go on, so movement and pickup still
        // happen.
        return false;

    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {

        // The same stack is handed back unchanged, so using the plushie never consumes it.
        ItemStack stack = player.getItemInHand(hand);

        // Play the custom sound if it's on the server side
        if (!level.isClientSide) {

            // Lower-casing lets keys such as "AZ" or "Corn" match the lowercase cases.
            switch (plushieOrig.toLowerCase()) {

                case "az":

                    // A null player argument sends the sound to every nearby player, the user
                    // included.
                    level.playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.AZ_PATPAT.get(),
                            SoundSource.PLAYERS,
                            1.0f,
                            1.0f
                    );

                    break;

                case "abstr":

                    if (level.random.nextInt(50) == 0) { // 1 in 50 chance

                        // The rare sound plays at 0.15 volume, while the regular one below plays
                        // at 1.0.
                        level.playSound(
                                null,
                                player.blockPosition(),
                                ModSounds.ABSTR_PATPAT_RARE.get(),
                                SoundSource.BLOCKS,
                                0.15f,
                                1.0f
                        );

                        // Unlock the advancement for the player if they trigger the rare patpat
                        if (player instanceof ServerPlayer serverPlayer) {

                            // Looks the advancement up by id; if the loaded data has none under
                            // that id, the result is null and nothing is awarded.
                            AdvancementHolder advancement = serverPlayer.server.getAdvancements().get(
                                    ResourceLocation.fromNamespaceAndPath("sillyplushies", "rare_patpat")
                            );

                            if (advancement != null) {

                                // The criterion name "rare_sound" has to match a criterion defined
                                // in that advancement for the award to count.
                                serverPlayer.getAdvancements().award(advancement, "rare_sound");

                            }

                        }

                    } else {

                        level.playSound(
                                null,
                                player.blockPosition(),
                                ModSounds.ABSTR_PATPAT_REG.get(),
                                SoundSource.BLOCKS,
                                1.0f,
                                1.0f
                        );

                    }

                    break;

                case "nn1kk00":

                    level.playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.NN1KK00_PATPAT.get(),
                            SoundSource.PLAYERS,
                            0.5f,
                            1.0f
                    );

                    break;

                case "corn":

                    level.playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.CORN_PATPAT.get(),
                            SoundSource.PLAYERS,
                            0.5f,
                            1.0f
                    );

                    break;

                // Unknown keys fall through silently.
                default:
                    break;

            }

        }

        // Success is returned on client and server alike, including when no case matched and no
        // sound played.
        return InteractionResultHolder.success(stack); // Indicate that the use action was successful

    }

    @Override
    public InteractionResult useOn(UseOnContext context) {

        Player player = context.getPlayer();

        // Only a sneaking player places the block, since every other path returns SUCCESS without
        // calling the parent.
        if (player != null && player.isShiftKeyDown()) return super.useOn(context);

        // With no player, for example a use that no player caused, no sound plays but the click
        // still returns SUCCESS.
        if (player != null && !context.getLevel().isClientSide) {

            switch (plushieOrig.toLowerCase()) {

                case "az":

                    // The volumes here differ from use: az plays at 0.15 instead of 1.0, and
                    // abstr's sounds use the PLAYERS source at 0.15 where use plays the regular
                    // sound at 1.0 on BLOCKS.
                    context.getLevel().playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.AZ_PATPAT.get(),
                            SoundSource.PLAYERS,
                            0.15f,
                            1.0f
                    );

                    break;

                case "abstr":

                    if (context.getLevel().random.nextInt(50) == 0) { // 1 in 50 chance

                        context.getLevel().playSound(
                                null,
                                player.blockPosition(),
                                ModSounds.ABSTR_PATPAT_RARE.get(),
                                SoundSource.PLAYERS,
                                0.15f,
                                1.0f
                        );

                        // Unlock the advancement for the player if they trigger the rare patpat
                        if (player instanceof ServerPlayer serverPlayer) {

                            AdvancementHolder advancement = serverPlayer.server.getAdvancements().get(
                                    ResourceLocation.fromNamespaceAndPath("sillyplushies", "rare_patpat")
                            );

                            if (advancement != null) {

                                serverPlayer.getAdvancements().award(advancement, "rare_sound");

                            }

                        }

                    } else {

                        context.getLevel().playSound(
                                null,
                                player.blockPosition(),
                                ModSounds.ABSTR_PATPAT_REG.get(),
                                SoundSource.PLAYERS,
                                0.15f,
                                1.0f
                        );

                    }

                    break;

                case "nn1kk00":

                    context.getLevel().playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.NN1KK00_PATPAT.get(),
                            SoundSource.PLAYERS,
                            0.5f,
                            1.0f
                    );

                    break;

                case "corn":

                    context.getLevel().playSound(
                            null,
                            player.blockPosition(),
                            ModSounds.CORN_PATPAT.get(),
                            SoundSource.PLAYERS,
                            0.5f,
                            1.0f
                    );

                    break;

                default:
                    break;

            }

        }

        // SUCCESS ends the block click here, so for a non-sneaking player the block is not placed
        // and use is not run as well.
        return InteractionResult.SUCCESS;

    }

}
