// Stand-in for Minecraft's HorizontalDirectionalBlock.
package net.minecraft.world.level.block;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
    /**
     * Unlike Minecraft's, this property is not limited to the four horizontal directions.
     */
    public static final Property<Direction> FACING = new Property<>("facing");
    protected HorizontalDirectionalBlock(Properties properties) { super(properties); }
    protected abstract MapCodec<? extends HorizontalDirectionalBlock> codec();
}
