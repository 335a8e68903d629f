// Stand-in for the game's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {

    /**
     * Properties are ignored, where the game reads the stack size and other settings from them.
     */
    public Item(Properties properties) {}

    public Component getDescription() {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    public Component getName(ItemStack stack) { return getDescription(); }

    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }

    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public static class Properties {
        /**
         * Ignores the size, where the game sets the stack limit.
         */
        public Properties stacksTo(int maxStackSize) { return this; }
    }
}
