// Stand-in for Minecraft's PlayerModel: arms and sleeves swung as the player walks.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

public class PlayerModel<T extends LivingEntity> {
    public static class ModelPart {
        public float xRot, yRot, zRot;
    }

    public final ModelPart rightArm = new ModelPart(), leftArm = new ModelPart(), rightSleeve = new ModelPart(), leftSleeve = new ModelPart();

    /**
     * Poses only arms and sleeves here; Minecraft's also poses head and legs.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float swing = (float) Math.cos(limbSwing * 0.6662f) * limbSwingAmount;
        rightArm.xRot = rightSleeve.xRot = -swing;
        leftArm.xRot = leftSleeve.xRot = swing;
        rightArm.yRot = rightSleeve.yRot = leftArm.yRot = leftSleeve.yRot = 0;
    }
}
