// Stand-in for Minecraft's StateDefinition: the properties a block declared.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    final Block owner;
    final Set<Property<?>> properties = new HashSet<>();

    StateDefinition(Block owner) { this.owner = owner; }

    /**
     * This state holds no property values, whereas Minecraft's any() gives every declared property
     * a value.
     */
    @SuppressWarnings("unchecked")
    public S any() { return (S) new BlockState((StateDefinition<Block, BlockState>) this, Map.of()); }

    public static class Builder<O, S> extends StateDefinition<O, S> {
        public Builder(Block owner) { super(owner); }

        public Builder<O, S> add(Property<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
