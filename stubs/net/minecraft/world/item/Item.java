// Stand-in for Minecraft's Item, with the NeoForge hooks the mod overrides.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    public static class Properties {
    }

    public interface TooltipContext {
    }

    public Item(Properties properties) {
    }

    public Item asItem() { return this; }
    public int getEntityLifespan(ItemStack stack, Level level) { return 6000; }
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // This always passes, where Minecraft's Item starts eating when the item is food.
        return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }
}
