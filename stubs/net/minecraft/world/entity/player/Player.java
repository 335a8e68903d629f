// Stand-in for the game's Player, at the origin.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final ItemStack[] hands = new ItemStack[1];
    private InteractionHand usedHand;
    private int useTicksLeft;
    public Component actionBar;

    public Player(Level level) { this.level = level; }

    public double getX() { return 0; }

    public double getY() { return 0; }

    public double getZ() { return 0; }

    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void startUsingItem(InteractionHand hand) { usedHand = hand; useTicksLeft = getItemInHand(hand).getItem().getUseDuration(getItemInHand(hand), this); }

    public boolean isUsingItem() { return usedHand != null; }

    // A game tick: a held use that runs out finishes, its result going back in the hand.
    public void tick() {
        if (usedHand == null || --useTicksLeft > 0) return;
        ItemStack stack = getItemInHand(usedHand);
        setItemInHand(usedHand, stack.getItem().finishUsingItem(stack, level, this));
        usedHand = null;
    }

    public void displayClientMessage(Component message, boolean onActionBar) { actionBar = message; }

    public Inventory getInventory() { return inventory; }

    /**
     * Records the stack in the level, where the game throws an item entity into the world.
     */
    public void drop(ItemStack stack, boolean randomly) { level.drops.add(stack); }

    public static class Inventory {
        public final List<ItemStack> items = new ArrayList<>();

        /**
         * Never merges into matching stacks, unlike the game's add, which tops them up first.
         */
        public boolean add(ItemStack stack) { return items.size() < 36 && items.add(stack); }
    }
}
