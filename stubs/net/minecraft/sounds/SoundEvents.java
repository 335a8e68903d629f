// Stand-in for the game's sound events, each folded into its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final ResourceLocation BOOK_PAGE_TURN = ResourceLocation.parse("item.book.page_turn");
    public static final Holder<ResourceLocation> ARMOR_EQUIP_LEATHER = new Holder<>(ResourceLocation.parse("item.armor.equip_leather"));

    public record Holder<T>(T value) {}
}
