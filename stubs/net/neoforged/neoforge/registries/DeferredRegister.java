// Stand-in for the loader's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;

public record DeferredRegister<T>(Registry<T> registry, String namespace, Map<ResourceLocation, Supplier<? extends T>> entries) {

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new LinkedHashMap<>()); }

    // The holder reads the registry, so it fails until the event has come.
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
        // A repeated name silently replaces the earlier entry here, where the game's
        // DeferredRegister throws on duplicates.
        entries.put(id, supplier);
        return () -> (I) Objects.requireNonNull(registry.get(id), () -> "Not registered: " + id);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry == registry) entries.forEach((id, supplier) -> registry.byId.put(id, supplier.get()));
        });
    }

    public static class RegisterEvent extends Event {
        private final Registry<?> registry;

        public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    }
}
