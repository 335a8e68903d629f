// Stand-in for the game's CreativeModeTab, its own builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    public Component title;
    public Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> displayItems;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }

    public CreativeModeTab title(Component title) { this.title = title; return this; }

    public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

    public CreativeModeTab displayItems(BiConsumer<Object, Output> displayItems) { this.displayItems = displayItems; return this; }

    public CreativeModeTab build() { return this; }

    /**
     * Runs the generator anew on each call with null parameters, where the game fills its list
     * once in buildContents.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> stacks = new ArrayList<>();
        displayItems.accept(null, stacks::add);
        return stacks;
    }

    public interface Output {
        void accept(ItemStack stack);

        default void accept(Item item) { accept(new ItemStack(item)); }
    }
}
