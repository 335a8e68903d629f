// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /**
     * Only stores the screen, where the game also removes the old screen and sets up the new one.
     */
    public void setScreen(Screen screen) { this.screen = screen; }
}
