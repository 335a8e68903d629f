// Stand-in for the game's BufferUploader.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.systems.RenderSystem;

public class BufferUploader {
    public static void drawWithShader(String mesh) { RenderSystem.draw(mesh); }
}
