// Stand-in for the game's start: loads the mod, then plays the tab entries given by number, or all.
package net.minecraft.client.main;

import static java.lang.System.out;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.dorlenor.millionpound.MillionPoundMod;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent;

public class Main {

    public static CreativeModeTab load() {
        IEventBus bus = BusBuilder.builder().build();
        new MillionPoundMod(bus);
        bus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        bus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        return MillionPoundMod.MILLION_POUND_TAB.get();
    }

    public static InteractionResultHolder<ItemStack> rightClick(Player player, Level level, ItemStack stack) {
        player.setItemInHand(MAIN_HAND, stack);
        InteractionResultHolder<ItemStack> result = stack.getItem().use(level, player, MAIN_HAND);
        player.setItemInHand(MAIN_HAND, result.object());
        return result;
    }

    /**
     * Unlike the game's main, which starts the client, this loads the mod and lists the tab's
     * entries numbered from 1. For each entry, or only those whose numbers are given as arguments,
     * it right-clicks a fresh stack on a server level and holds any use to its end. It then
     * right-clicks again on a client level and renders any screen that opens.
     */
    public static void main(String[] args) {
        CreativeModeTab tab = load();
        List<ItemStack> entries = tab.getDisplayItems();
        out.println("Items " + BuiltInRegistries.ITEM.byId.keySet() + "\nTab " + BuiltInRegistries.CREATIVE_MODE_TAB.byId.keySet()
                + " \"" + tab.title.getString() + "\", icon " + tab.icon.get());
        for (int n = 1; n <= entries.size(); n++) out.println("  " + n + ". " + entries.get(n - 1));

        for (int n = 1; n <= entries.size(); n++) {
            if (args.length > 0 && !List.of(args).contains("" + n)) continue;
            Level level = new Level(false);
            Player player = new Player(level);
            out.println("\n" + n + ". server right-click: " + rightClick(player, level, tab.getDisplayItems().get(n - 1)).result());
            if (player.isUsingItem()) {
                ItemStack used = player.getItemInHand(MAIN_HAND);
                out.println("  " + used.getItem().getUseDuration(used, player) + "-tick " + used.getItem().getUseAnimation(used) + " use, held to its end");
                while (player.isUsingItem()) player.tick();
                out.println("  inventory " + player.getInventory().items + ", dropped " + level.drops + ", hand " + player.getItemInHand(MAIN_HAND)
                        + "\n  sounds " + level.sounds);
            }
            if (player.actionBar != null) out.println("  action bar: " + player.actionBar.getString());

            Level client = new Level(true);
            out.println("  client right-click: " + rightClick(new Player(client), client, tab.getDisplayItems().get(n - 1)).result());
            Screen screen = Minecraft.getInstance().screen;
            if (screen != null) {
                out.println("  screen \"" + screen.title.getString() + "\", pauses: " + screen.isPauseScreen() + ", at 480x270:");
                screen.width = 480;
                screen.height = 270;
                screen.render(new GuiGraphics(), 0, 0, 0);
                screen.keyPressed(32, 57, 0);
                out.println("  a key pressed: " + (Minecraft.getInstance().screen == null ? "closed" : "still open"));
            }
        }
    }
}
