/*
 * Defines a bill item that opens a full-screen view of a high-resolution picture on right-click,
 * with the picture chosen from the item's registry id. use does its work only on the client side,
 * where it builds the texture path and hands it, together with the stack name, to the nested
 * screen; the server side just reports the interaction. The screen draws a dimmed backdrop, then
 * the picture scaled to a 1.3 aspect ratio inside a margin, then the title and a hint. It closes
 * on any key or click and does not pause the game.
 */
package com.dorlenor.millionpound.item;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

/**
 * 镑物品 — 右键查看镑图（介绍图，纯展示）
 */
public class PoundItem extends Item {

    public PoundItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (level.isClientSide()) {
            // For example, the id millionpound:million_pound gives
            // millionpound:textures/item/hires/million_pound.png. The path is rebuilt from each
            // stack's own id, so every bill needs its own file in that folder.
            ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
            ResourceLocation tex = ResourceLocation.fromNamespaceAndPath(
                    itemId.getNamespace(),
                    "textures/item/hires/" + itemId.getPath() + ".png");
            PoundViewScreen.open(stack.getHoverName(), tex);
        }

        // sidedSuccess reports success on the client, which swings the arm, and consume on the
        // server. Both sides agree that the use happened, and the stack itself is left unchanged.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    /**
     * 镑图查看界面
     */
    private static class PoundViewScreen extends Screen {

        /**
         * Resource location of the picture, bound as shader texture 0 on every frame.
         */
        private final ResourceLocation texture;

        PoundViewScreen(Component title, ResourceLocation texture) {
            super(title);
            this.texture = texture;
        }

        // Kept out of use, so a dedicated server without client classes loads the item.
        static void open(Component title, ResourceLocation texture) {
            Minecraft.getInstance().setScreen(new PoundViewScreen(title, texture));
        }

        @Override
        public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // Alpha 0xEE keeps the backdrop almost opaque over the world, which keeps running
            // behind it because the screen does not pause.
            guiGraphics.fill(0, 0, this.width, this.height, 0xEE000000);

            RenderSystem.setShaderTexture(0, texture);
            RenderSystem.setShader(GameRenderer::getPositionTexShader);
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // Fits a 1.3:1 box into the screen minus 30 px on each side, trying the full width
            // first and shrinking by height if that is too tall. For a 480x270 GUI: maxW=420,
            // maxH=210, and 420/1.3 gives 323, which exceeds 210. So drawH becomes 210 and drawW
            // becomes 273, centred at x=103, y=30.
            int margin = 30;
            int maxW = this.width - margin * 2;
            int maxH = this.height - margin * 2;
            int drawW = maxW;
            int drawH = (int) (drawW / 1.3);
            if (drawH > maxH) {
                drawH = maxH;
                drawW = (int) (drawH * 1.3);
            }
            int x = (this.width - drawW) / 2;
            int y = (this.height - drawH) / 2;

            Matrix4f mat = guiGraphics.pose().last().pose();
            Tesselator t = Tesselator.getInstance();
            // Draws one quad whose UVs cover the whole texture, with corners listed
            // counter-clockwise from bottom-left. The pose matrix applies the GUI transform, and
            // the blending set above lets transparent texels show the backdrop.
            BufferBuilder bb = t.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_TEX);
            bb.addVertex(mat, x, y + drawH, 0.0f).setUv(0.0f, 1.0f);
            bb.addVertex(mat, x + drawW, y + drawH, 0.0f).setUv(1.0f, 1.0f);
            bb.addVertex(mat, x + drawW, y, 0.0f).setUv(1.0f, 0.0f);
            bb.addVertex(mat, x, y, 0.0f).setUv(0.0f, 0.0f);
            BufferUploader.drawWithShader(bb.buildOrThrow());

            // Text is drawn after the quad so it stays on top. Both colours are ARGB with full
            // alpha.
            guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 8, 0xFFFFFF55);
            guiGraphics.drawCenteredString(this.font,
                    Component.literal("Click or press any key to close"),
                    this.width / 2, this.height - 18, 0xFF888888);
        }

        @Override
        public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
            // Every key, Escape included, closes the view and is reported as handled, so nothing
            // else reacts to it.
            onClose();
            return true;
        }

        @Override
        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Any mouse button closes the view the same way.
            onClose();
            return true;
        }

        @Override
        public boolean isPauseScreen() {
            // Returning false keeps a single-player world ticking while the picture is shown.
            return false;
        }
    }
}
