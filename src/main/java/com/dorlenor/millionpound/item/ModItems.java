/*
 * Declares each item of the mod in one deferred item register. Each field is a supplier that
 * yields its item only once the register has been attached to the mod bus and filled.
 */
package com.dorlenor.millionpound.item;

import com.dorlenor.millionpound.MillionPoundMod;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, MillionPoundMod.MOD_ID);

    // 空信封
    public static final Supplier<Item> ENVELOPE = ITEMS.register("envelope",
            () -> new Item(new Item.Properties()));

    // 100万镑
    public static final Supplier<Item> MILLION_POUND = ITEMS.register("million_pound",
            () -> new PoundItem(new Item.Properties()));

    // 0镑
    public static final Supplier<Item> ZERO_POUND = ITEMS.register("zero_pound",
            () -> new PoundItem(new Item.Properties()));

    // 拼夕夕镑
    public static final Supplier<Item> PINDUODUO_POUND = ITEMS.register("pinduoduo_pound",
            () -> new PoundItem(new Item.Properties()));

    // 100亿镑
    public static final Supplier<Item> TEN_BILLION_POUND = ITEMS.register("ten_billion_pound",
            () -> new PoundItem(new Item.Properties()));

    /**
     * Behaves like the other bills. Its registry path doubles as the name of the hires texture
     * file that PoundItem looks up.
     */
    public static final Supplier<Item> MILLION_STRESS = ITEMS.register("million_stress",
            () -> new PoundItem(new Item.Properties()));

    // 信物（封装物品）
    public static final Supplier<Item> SEALED_ENVELOPE = ITEMS.register("sealed_envelope",
            () -> new SealedEnvelopeItem(new Item.Properties().stacksTo(16)));
}
