// Stand-in for Minecraft's CreativeModeTab, its own builder here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    public interface Output {
        void accept(ItemLike item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public Component title;
    public Supplier<ItemStack> icon;
    public List<ResourceLocation> tabsBefore = List.of();
    private DisplayItemsGenerator displayItems;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }

    public CreativeModeTab icon(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab title(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) {
        this.tabsBefore = List.of(tabs);
        return this;
    }

    public CreativeModeTab displayItems(DisplayItemsGenerator displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab build() { return this; }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // This runs the generator anew on each call, with null parameters; Minecraft passes real
        // display parameters when building contents and returns the stacks it kept.
        displayItems.accept(null, item -> items.add(item.asItem()));
        return items;
    }
}
