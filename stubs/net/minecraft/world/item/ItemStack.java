// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    private final Item item;
    private int count = 1;
    private final Map<DataComponents.Type<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    public Item getItem() { return item; }

    /**
     * The game also counts air as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public <T> void set(DataComponents.Type<T> type, T value) { components.put(type, value); }

    public <T> T get(DataComponents.Type<T> type) { return (T) components.get(type); }

    public Component getHoverName() { return components.containsKey(DataComponents.ITEM_NAME) ? get(DataComponents.ITEM_NAME) : item.getName(this); }

    @Override
    public String toString() { return count + " " + getHoverName().getString(); }
}
