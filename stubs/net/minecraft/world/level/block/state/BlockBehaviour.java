// Stand-in for Minecraft's BlockBehaviour: block properties and overridable behaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.util.*;

public abstract class BlockBehaviour {
    public static class Properties {
        DeferredSoundType soundType;
        public static Properties of() { return new Properties(); }
        /**
         * Here noOcclusion, strength and explosionResistance store nothing, unlike Minecraft,
         * where they set occlusion, hardness and blast resistance.
         */
        public Properties noOcclusion() { return this; }
        public Properties strength(float strength) { return this; }
        public Properties explosionResistance(float resistance) { return this; }

        public Properties sound(DeferredSoundType soundType) {
            this.soundType = soundType;
            return this;
        }
    }

    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return new VoxelShape(0, 0, 0, 1, 1, 1);
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }
}
