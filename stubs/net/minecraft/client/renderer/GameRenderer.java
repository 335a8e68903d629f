// Stand-in for the game's GameRenderer, without shaders.
package net.minecraft.client.renderer;

public class GameRenderer {
    /**
     * Always null; the game returns a shader.
     */
    public static Object getPositionTexShader() { return null; }
}
