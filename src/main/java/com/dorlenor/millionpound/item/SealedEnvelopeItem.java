/*
 * Implements a sealed envelope whose stack carries, in its custom data, the registry id of another
 * item. createSealedStack writes that id and a display name; getContentId, getContentItem and
 * hasContent read the id back, and getName rebuilds the name from it. Opening takes a held,
 * bow-style use. use starts the hold only when an id is present. finishUsingItem, reached once the
 * use duration has passed, gives the player the content item and a plain envelope, plays sounds
 * and removes one sealed envelope.
 */
package com.dorlenor.millionpound.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * 信物物品 — 作为实体真实物品存在。
 * 随身携带，长按右键开启后给予里面封装的物品。
 */
public class SealedEnvelopeItem extends Item {

    /**
     * Key under which the content id is stored as a string, for example millionpound:zero_pound.
     */
    private static final String TAG_CONTENT = "content";
    /**
     * Counted in game ticks; finishUsingItem is reached only after use has been held this long.
     */
    private static final int USE_DURATION = 30; // 1.5秒蓄力

    public SealedEnvelopeItem(Properties properties) {
        super(properties);
    }

    /**
     * 创建一个已封装了指定物品的信物栈
     */
    public static ItemStack createSealedStack(Item contentItem) {
        // Needs the item register to be filled already, because it resolves the sealed envelope
        // item through its supplier.
        ItemStack stack = new ItemStack(ModItems.SEALED_ENVELOPE.get());
        // Stores the full namespaced id so that getContentItem can parse it back for a registry
        // lookup.
        String contentId = BuiltInRegistries.ITEM.getKey(contentItem).toString();
        CompoundTag tag = new CompoundTag();
        tag.putString(TAG_CONTENT, contentId);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        stack.set(DataComponents.ITEM_NAME,
                Component.translatable("item.millionpound.sealed_envelope.filled", contentItem.getDescription()));
        return stack;
    }

    /**
     * 获取信物中封装的物品ID
     */
    public static String getContentId(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null) return null;
        // copyTag works on a copy, so reading never alters the data stored on the stack.
        CompoundTag tag = customData.copyTag();
        // Missing custom data and a missing key both yield null, which callers treat as an empty
        // envelope. A stored empty string is returned as it is.
        if (!tag.contains(TAG_CONTENT)) return null;
        return tag.getString(TAG_CONTENT);
    }

    /**
     * 获取信物中封装的物品
     */
    public static Item getContentItem(ItemStack stack) {
        String contentId = getContentId(stack);
        // An empty id is filtered out here, so hasContent can be true while this method still
        // returns null. A malformed id makes ResourceLocation.parse throw.
        if (contentId == null || contentId.isEmpty()) return null;
        return BuiltInRegistries.ITEM.get(ResourceLocation.parse(contentId));
    }

    /**
     * 信物是否已封装物品
     */
    public static boolean hasContent(ItemStack stack) {
        return getContentId(stack) != null;
    }

    @Override
    public Component getName(ItemStack stack) {
        // Falls back to the plain envelope name when there is no id, or when the id resolves to no
        // item.
        String contentId = getContentId(stack);
        if (contentId != null) {
            Item contentItem = getContentItem(stack);
            if (contentItem != null) {
                return Component.translatable("item.millionpound.sealed_envelope.filled",
                        contentItem.getDescription());
            }
        }
        return Component.translatable("item.millionpound.sealed_envelope");
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // The bow animation, paired with the fixed use duration, gives the visible hold-to-open
        // effect.
        return UseAnim.BOW;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // An empty envelope fails at once with an action-bar message, so no hold starts.
        if (!hasContent(stack)) {
            player.displayClientMessage(
                    Component.translatable("item.millionpound.sealed_envelope.empty"), true);
            return InteractionResultHolder.fail(stack);
        }

        // Starting use makes the game count down getUseDuration and then call finishUsingItem.
        // Releasing the button earlier cancels the opening.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Non-player users get the stack back untouched, so nothing is consumed.
        if (!(entity instanceof Player player)) return stack;

        String contentId = getContentId(stack);
        if (contentId == null) return stack;

        Item contentItem = getContentItem(stack);
        // Both checks above return the envelope untouched, so an envelope without a resolvable
        // item is never used up.
        if (contentItem == null) return stack;

        // 给予内含物品
        ItemStack contentStack = new ItemStack(contentItem);
        // 给予空信封（信物消耗后变成空信封）
        ItemStack emptyEnvelope = new ItemStack(ModItems.ENVELOPE.get());

        // 音效
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BOOK_PAGE_TURN, SoundSource.PLAYERS, 0.8f, 1.2f);
        // Passing null as the player plays both sounds to everyone nearby, including the opener.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ARMOR_EQUIP_LEATHER.value(), SoundSource.PLAYERS, 0.5f, 1.5f);

        // 给予物品（背包满则掉落）
        if (!player.getInventory().add(contentStack)) {
            player.drop(contentStack, false);
        }
        if (!player.getInventory().add(emptyEnvelope)) {
            player.drop(emptyEnvelope, false);
        }

        // 提示消息
        player.displayClientMessage(
                Component.translatable("item.millionpound.sealed_envelope.open",
                        contentItem.getDescription()), true);

        // 消耗一个信物
        stack.shrink(1);
        // shrink removed one envelope from the held stack. If that was the last one, the returned
        // stack is empty and the slot clears.
        return stack;
    }
}
