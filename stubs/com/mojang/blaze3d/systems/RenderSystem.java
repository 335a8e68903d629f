// Stand-in for the game's RenderSystem: it prints each draw call and keeps it for a test.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    public static final List<String> DRAWN = new ArrayList<>();

    public static void draw(String call) {
        System.out.println("    " + call);
        DRAWN.add(call);
    }

    /**
     * The unit is ignored here, where the game's RenderSystem binds the texture to that unit.
     */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
        boolean found = RenderSystem.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) != null;
        draw("texture " + texture + (found ? " found" : " MISSING"));
    }

    public static void setShader(Supplier<?> shader) {}

    public static void enableBlend() {}

    public static void defaultBlendFunc() {}
}
