// Stand-in for the game's Tesselator.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    /**
     * Each call makes a new Tesselator, unlike the game's single shared instance.
     */
    public static Tesselator getInstance() { return new Tesselator(); }

    public BufferBuilder begin(VertexFormat.Mode mode, VertexFormat format) { return new BufferBuilder(); }
}
