// Stand-in for Minecraft's BlockItem: places its block at the clicked position.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }

    public InteractionResult useOn(UseOnContext context) {
        BlockState state = block.getStateForPlacement(new BlockPlaceContext(context));
        if (state == null) return InteractionResult.FAIL;
        // Unlike Minecraft, this sets the block without checking the spot, playing a sound or
        // shrinking the stack.
        context.getLevel().setBlock(context.getClickedPos(), state, 11);
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        block.appendHoverText(stack, context, tooltip, flag);
    }
}
