/*
 * Client mixin appended to the end of PlayerModel.setupAnim: when the animated entity holds a
 * plushie in either hand, both arms and sleeves are raised forward and turned inward. A held stack
 * counts as a plushie only if it is a block item whose block's default state carries one of two
 * block tags. The local player is skipped in first-person view. Because it runs at TAIL, these
 * rotations replace whatever the rest of setupAnim set for the arms.
 */
package net.FennoTix.silly_plushies.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public class PlayerModelMixin {

    /**
     * Tag contents come from loaded data, so which blocks count as plushies is decided by the data
     * under these ids, not by code.
     */
    private static final TagKey<Block> PLUSHIE_TAG = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("sillyplushies", "plushie")
    );

    private static final TagKey<Block> AERO_PLUSHIE_TAG = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.fromNamespaceAndPath("sillyplushies", "aeroplushie")
    );

    // Helper method to check if a stack is a plushie
    private static boolean isPlushie(ItemStack stack) {
        if (stack.getItem() instanceof BlockItem blockItem) {
            Block block = blockItem.getBlock();
            // Only the default state is tested, so non-block items never count and the block's
            // current state plays no part.
            return block.defaultBlockState().is(PLUSHIE_TAG) || block.defaultBlockState().is(AERO_PLUSHIE_TAG);
        }
        return false;
    }

    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void sillyPlushies$setupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Check if entity is holding plushie
        ItemStack mainHand = entity.getMainHandItem();
        ItemStack offHand = entity.getOffhandItem();

        boolean holdingPlushie = isPlushie(mainHand) || isPlushie(offHand);

        if (!holdingPlushie) return;

        // If this entity is the local player AND we are in first person, do nothing.
        if (entity == Minecraft.getInstance().player && Minecraft.getInstance().options.getCameraType().isFirstPerson()) return;

        // The cast through Object is needed because the mixin class does not extend PlayerModel
        // when compiled; at runtime this is the PlayerModel instance.
        PlayerModel<?> model = (PlayerModel<?>) (Object) this;

        // Arm rotate
        model.rightArm.xRot = -0.75f;
        // Sleeves are set separately to the same values so the outer layer stays on the arms,
        // since this code runs after setupAnim has already posed them.
        model.rightSleeve.xRot = -0.75f;
        model.rightArm.yRot = -0.5f;
        model.rightSleeve.yRot = -0.5f;
        model.rightArm.zRot = 0.0f;
        model.rightSleeve.zRot = 0.0f;

        model.leftArm.xRot = -0.75f;
        model.leftSleeve.xRot = -0.75f;
        model.leftArm.yRot = 0.5f;
        model.leftSleeve.yRot = 0.5f;
        model.leftArm.zRot = 0.0f;
        model.leftSleeve.zRot = 0.0f;

    }

}
