/*
 * Checks the mod end to end on the game classes it runs against. The class-wide load posts the
 * item and tab registration events that every item lookup below relies on. Each test gets its own
 * server-side Level and Player. It right-clicks a stack through Main.rightClick and ticks the
 * player until any held use ends. The test then reads the results from the inventory, the level's
 * sounds and drops, the action bar and RenderSystem.DRAWN. Client tests read
 * Minecraft.getInstance().screen, one static field shared by every test.
 */
package com.dorlenor.millionpound;

import static com.dorlenor.millionpound.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dorlenor.millionpound.item.PoundItem;
import com.dorlenor.millionpound.item.SealedEnvelopeItem;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResultHolder.Result;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MillionPoundModTest {
    private static CreativeModeTab tab;
    /**
     * JUnit makes a new instance for each test method, so this level and player, with their
     * inventory, drops and sounds, start empty in every test.
     */
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    @BeforeAll
    static void load() {
        tab = Main.load();
    }

    /**
     * Uses a client-side Level, so the note's use can open a screen; the returned result is
     * ignored and callers read Minecraft's current screen instead.
     */
    private static void rightClickNote() {
        Level client = new Level(true);
        Main.rightClick(new Player(client), client, new ItemStack(MILLION_STRESS.get()));
    }

    @Test
    void loadRegistersItemsAndTabListingTwelveStacks() {
        assertEquals("[millionpound:envelope, millionpound:million_pound, millionpound:zero_pound, millionpound:pinduoduo_pound, "
                + "millionpound:ten_billion_pound, millionpound:million_stress, millionpound:sealed_envelope]", BuiltInRegistries.ITEM.byId.keySet().toString());
        assertEquals("[millionpound:million_pound_tab]", BuiltInRegistries.CREATIVE_MODE_TAB.byId.keySet().toString());
        assertEquals("Million Pound", tab.title.getString());
        assertEquals("1 One Million Pounds", tab.icon.get().toString());
        List<ItemStack> stacks = tab.getDisplayItems();
        assertEquals("[1 Empty Envelope, 1 One Million Pounds, 1 Zero Pounds, 1 Pinduoduo Pound, 1 Ten Billion Pounds, 1 Million Stress, "
                + "1 Sealed Envelope, 1 Sealed Envelope (One Million Pounds), 1 Sealed Envelope (Zero Pounds), 1 Sealed Envelope (Pinduoduo Pound), "
                + "1 Sealed Envelope (Ten Billion Pounds), 1 Sealed Envelope (Million Stress)]", stacks.toString());
        // Entries 1 to 5 are the five notes and entries 7 to 11 their sealed versions in the same
        // order, so each sealed stack must name the item at the same offset; entry 0 is the empty
        // envelope and entry 6 the plain sealed one.
        assertEquals(stacks.subList(1, 6).stream().map(ItemStack::getItem).toList(), stacks.subList(7, 12).stream().map(SealedEnvelopeItem::getContentItem).toList());
    }

    @Test
    void emptyEnvelopeFailsWithTheEmptyMessage() {
        // A sealed envelope without content data fails at once and starts no held use.
        assertEquals(Result.FAIL, Main.rightClick(player, level, new ItemStack(SEALED_ENVELOPE.get())).result());
        assertFalse(player.isUsingItem());
        assertEquals("Nothing is sealed in this envelope", player.actionBar.getString());
    }

    @Test
    void sealedEnvelopeHeldThirtyTicksGivesContentAndEnvelopeAndIsUsedUp() {
        ItemStack sealed = SealedEnvelopeItem.createSealedStack(ZERO_POUND.get());
        assertEquals(Result.CONSUME, Main.rightClick(player, level, sealed).result());
        assertEquals(UseAnim.BOW, sealed.getItem().getUseAnimation(sealed));
        // startUsingItem sets 30 ticks and tick counts down before testing, so after 29 ticks one
        // is left and nothing is given; the 30th reaches zero and finishes the use.
        for (int i = 0; i < 29; i++) player.tick();
        assertTrue(player.getInventory().items.isEmpty());
        player.tick();
        assertEquals("[1 Zero Pounds, 1 Empty Envelope]", player.getInventory().items.toString());
        // isEmpty means a count at or below zero, so the sealed envelope in the hand was used up
        // rather than handed back.
        assertTrue(player.getItemInHand(MAIN_HAND).isEmpty());
        assertEquals("[minecraft:item.book.page_turn PLAYERS 0.8 1.2, minecraft:item.armor.equip_leather PLAYERS 0.5 1.5]", level.sounds.toString());
        assertEquals("You open the envelope and take out Zero Pounds", player.actionBar.getString());
    }

    @Test
    void fullInventoryDropsContentAndEnvelope() {
        // Thirty-six stacks fill every slot Inventory.add accepts, so both results are refused and
        // must go to the level's drops.
        for (int i = 0; i < 36; i++) player.getInventory().add(new ItemStack(ENVELOPE.get()));
        Main.rightClick(player, level, SealedEnvelopeItem.createSealedStack(MILLION_STRESS.get()));
        while (player.isUsingItem()) player.tick();
        assertEquals("[1 Million Stress, 1 Empty Envelope]", level.drops.toString());
    }

    @Test
    void unknownContentIdLeavesTheStackAsItIs() {
        // Content data built by hand, naming an id under which no item is registered.
        CompoundTag tag = new CompoundTag();
        tag.putString("content", "millionpound:no_such_item");
        ItemStack sealed = new ItemStack(SEALED_ENVELOPE.get());
        sealed.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        Main.rightClick(player, level, sealed);
        while (player.isUsingItem()) player.tick();
        // Even after the full use the stack comes back as it was and nothing is given.
        assertEquals("1 Sealed Envelope", player.getItemInHand(MAIN_HAND).toString());
        assertTrue(player.getInventory().items.isEmpty());
    }

    @Test
    void clientRightClickOnANoteShowsItsPictureUntilAKeyIsPressed() {
        rightClickNote();
        Screen screen = Minecraft.getInstance().screen;
        assertFalse(screen.isPauseScreen());
        // The expected coordinates below are for a 480 by 270 screen, so the size is set before
        // render.
        screen.width = 480;
        screen.height = 270;
        screen.render(new GuiGraphics(), 0, 0, 0);
        // Expected calls in order: a full-screen dark fill, the high-resolution texture lookup,
        // the picture quad from x 103 to 376 and y 30 to 240 (30 pixels kept at top and bottom,
        // about centred on 480), the title at x 240, half of 480, and the hint near the bottom.
        assertEquals(List.of("fill 0,0 480,270 EE000000", "texture millionpound:textures/item/hires/million_stress.png found",
                "quad 103,240,0 uv 0,1; 376,240,0 uv 1,1; 376,30,0 uv 1,0; 103,30,0 uv 0,0;", "text \"Million Stress\" centred 240,8 FFFFFF55",
                "text \"Click or press any key to close\" centred 240,252 FF888888"), RenderSystem.DRAWN);
        // Any key closes the screen; key code 65 is just one of them.
        screen.keyPressed(65, 30, 0);
        assertNull(Minecraft.getInstance().screen);
        rightClickNote();
        // A mouse click also closes it, checked on a newly opened screen.
        Minecraft.getInstance().screen.mouseClicked(10, 10, 1);
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void serverRightClickOnANoteSucceedsAndOpensNothingWithoutClientClasses() throws Exception {
        // Reads PoundItem's class bytes so a loader that refuses client classes can define the
        // class again.
        byte[] code = PoundItem.class.getResourceAsStream("PoundItem.class").readAllBytes();
        Item note = (Item) new ClassLoader(getClass().getClassLoader()) {
            @Override // as on a dedicated server, which has no client classes
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // Names containing .client. or starting with com.mojang cannot load, so PoundItem
                // runs without Minecraft, Screen or RenderSystem.
                if (name.contains(".client.") || name.startsWith("com.mojang")) throw new ClassNotFoundException(name);
                // Only PoundItem is defined here; every other class comes from the parent loader,
                // so Item, Level and Player are the test's own classes and the cast to Item works.
                return name.endsWith(".PoundItem") ? defineClass(name, code, 0, code.length) : super.loadClass(name, resolve);
            }
        }.loadClass(PoundItem.class.getName()).getConstructors()[0].newInstance(new Item.Properties());
        // The server-side use must still return CONSUME and open no screen without any client
        // class being loaded.
        assertEquals(Result.CONSUME, Main.rightClick(player, level, new ItemStack(note)).result());
        assertNull(Minecraft.getInstance().screen);
    }
}
