// Stand-in for NeoForge's DeferredBlock: a registered block, and its item.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public record DeferredBlock<T extends Block>(ResourceLocation id, Supplier<T> holder) implements Supplier<T>, ItemLike {
    public T get() { return holder.get(); }

    // The item registered under the block's id.
    public Item asItem() { return Registries.ITEM.entries.get(id); }
}
