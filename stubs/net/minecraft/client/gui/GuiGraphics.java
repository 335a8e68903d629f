// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.network.chat.Component;

import org.joml.Matrix4f;

public class GuiGraphics {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose pose() { return pose; }

    public void fill(int x1, int y1, int x2, int y2, int color) { RenderSystem.draw(String.format("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color)); }

    /**
     * Ignores the font and records the text, where the game draws it with that font.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { RenderSystem.draw(String.format("text \"%s\" centred %d,%d %08X", text.getString(), x, y, color)); }

    public record Pose(Matrix4f pose) {
        public Pose last() { return this; }
    }

    public static final class Font {}
}
