/*
 * Sets up the mod: it creates a deferred register for creative tabs with one tab that lists every
 * item from ModItems plus five prefilled sealed envelopes. The constructor hooks that register and
 * the item register onto the mod event bus so both are filled during loading. Entries become
 * usable through their suppliers only after the bus has fired.
 */
package com.dorlenor.millionpound;

import com.dorlenor.millionpound.item.ModItems;
import com.dorlenor.millionpound.item.SealedEnvelopeItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(MillionPoundMod.MOD_ID)
public class MillionPoundMod {

    public static final String MOD_ID = "millionpound";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 注册创造模式标签页
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * Registered in the mod id namespace as million_pound_tab. The title comes from a lang key,
     * and the icon stack is built lazily from the million pound item.
     */
    public static final Supplier<CreativeModeTab> MILLION_POUND_TAB = CREATIVE_MODE_TABS.register("million_pound_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.millionpound"))
                    .icon(() -> new ItemStack(ModItems.MILLION_POUND.get()))
                    .displayItems((parameters, output) -> {
                        // This display lambda runs when the tab's contents are built, not at class
                        // load, so each get() here resolves items that are already registered.
                        output.accept(ModItems.ENVELOPE.get());
                        output.accept(ModItems.MILLION_POUND.get());
                        output.accept(ModItems.ZERO_POUND.get());
                        output.accept(ModItems.PINDUODUO_POUND.get());
                        output.accept(ModItems.TEN_BILLION_POUND.get());
                        output.accept(ModItems.MILLION_STRESS.get());
                        output.accept(ModItems.SEALED_ENVELOPE.get());
                        // These entries are separate stacks of the same sealed envelope item that
                        // differ only in their stored content id and name. The plain sealed
                        // envelope above carries no content, so it cannot be opened.
                        output.accept(SealedEnvelopeItem.createSealedStack(ModItems.MILLION_POUND.get()));
                        output.accept(SealedEnvelopeItem.createSealedStack(ModItems.ZERO_POUND.get()));
                        output.accept(SealedEnvelopeItem.createSealedStack(ModItems.PINDUODUO_POUND.get()));
                        output.accept(SealedEnvelopeItem.createSealedStack(ModItems.TEN_BILLION_POUND.get()));
                        output.accept(SealedEnvelopeItem.createSealedStack(ModItems.MILLION_STRESS.get()));
                    })
                    .build()
    );

    public MillionPoundMod(IEventBus modEventBus) {
        LOGGER.info("Million Pound Mod initializing...");

        // Both registers must be attached here, before the bus fires its register events. The
        // tab's display lambda reads ModItems suppliers, so the item register has to be live as
        // well.
        ModItems.ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        LOGGER.info("Million Pound Mod initialized!");
    }
}
