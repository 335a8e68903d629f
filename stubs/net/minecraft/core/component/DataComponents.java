// Stand-in for the game's data component types.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;

public class DataComponents {
    public static final Type<CustomData> CUSTOM_DATA = new Type<>();
    public static final Type<Component> ITEM_NAME = new Type<>();

    public static final class Type<T> {}
}
