// Stand-in for Minecraft's BlockState: property values of a block.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.neoforge.common.util.*;

public class BlockState {
    private final StateDefinition<Block, BlockState> definition;
    private final Map<Property<?>, Object> values;

    BlockState(StateDefinition<Block, BlockState> definition, Map<Property<?>, Object> values) {
        this.definition = definition;
        this.values = values;
    }

    public Block getBlock() { return definition.owner; }

    /**
     * This gives null for a property never set, even a declared one, where Minecraft throws for an
     * undeclared property and always gives a declared one a value.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    public <T> BlockState setValue(Property<T> property, T value) {
        if (!definition.properties.contains(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name + " as it does not exist in " + definition.owner);
        }
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(definition, changed);
    }

    public boolean is(TagKey<Block> tag) { return tag.contains(definition.owner); }
    public DeferredSoundType getSoundType() { return definition.owner.properties.soundType; }
    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return definition.owner.getShape(this, level, pos, null); }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
        return definition.owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
    }
}
