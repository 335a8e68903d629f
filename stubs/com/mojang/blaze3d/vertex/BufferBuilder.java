// Stand-in for the game's BufferBuilder: the mesh is its vertices as text, after the matrix.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class BufferBuilder {
    private final StringBuilder mesh = new StringBuilder("quad");

    public BufferBuilder addVertex(Matrix4f matrix, float x, float y, float z) {
        Vector3f p = matrix.transformPosition(x, y, z, new Vector3f());
        // Rounded to whole numbers; the game stores floats.
        mesh.append(String.format(" %.0f,%.0f,%.0f", p.x, p.y, p.z));
        return this;
    }

    public BufferBuilder setUv(float u, float v) { mesh.append(String.format(" uv %.0f,%.0f;", u, v)); return this; }

    public String buildOrThrow() { return mesh.toString(); }
}
