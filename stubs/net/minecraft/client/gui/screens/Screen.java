// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;
    protected final GuiGraphics.Font font = new GuiGraphics.Font();
    public int width;
    public int height;

    protected Screen(Component title) { this.title = title; }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    /**
     * Returns false for every key, where the game's Screen closes itself on Escape.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) { return false; }

    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }

    public boolean isPauseScreen() { return true; }

    public void onClose() { Minecraft.getInstance().setScreen(null); }
}
