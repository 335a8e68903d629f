// Stand-in for the game's registries: ids to values and back, null when unknown.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>();
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();

    public static class Registry<T> {
        public final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

        /**
         * Unknown ids and values give null here, where the game's item registry falls back to air.
         */
        public ResourceLocation getKey(T value) { return byId.keySet().stream().filter(id -> byId.get(id) == value).findFirst().orElse(null); }

        public T get(ResourceLocation id) { return byId.get(id); }
    }
}
