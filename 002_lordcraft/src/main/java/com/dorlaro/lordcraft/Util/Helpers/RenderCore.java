/*
 * Static drawing helpers. addVertexData fills every element of one vertex in a BakedQuadBuilder.
 * addQuad builds that quad, overwrites one int slot in each of its four vertices, scales the
 * colour by a light level and passes it to the vertex builder. The matrix helpers wrap push, pop
 * and translate on a MatrixStack.
 */
package com.dorlaro.lordcraft.Util.Helpers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.client.model.pipeline.BakedQuadBuilder;

public class RenderCore extends RenderSystem {

    /**
     * Element count of this vertex format; addVertexData zeroes every element from index 5 up to
     * it.
     */
    public static final int eSize = DefaultVertexFormats.field_176600_a.func_227894_c_().size();

    public static void addVertex(IVertexBuilder builder, double x, double y, double z, float u, float v){
        builder.func_225582_a_(x, y, z).func_225583_a_(u,v).func_181675_d();
    }

    /**
     * Only position (element 0) and UV (element 2) carry data; elements 1, 3 and 4 get zero arrays
     * of their sizes, and each later element gets a single zero.
     */
    public static void addVertexData(BakedQuadBuilder builder, float x, float y, float z, float u, float v) {
        builder.put(0, new float[] { x, y, z });
        builder.put(1, new float[] { 0.0F, 0.0F, 0.0F, 0.0F });
        builder.put(2, new float[] { u, v });
        builder.put(3, new float[] { 0.0F, 0.0F });
        builder.put(4, new float[] { 0.0F, 0.0F, 0.0F });
        for (int i = 5; i < eSize; i++)
            builder.put(i, new float[] { 0.0F });
    }

    public static void addQuad(MatrixStack.Entry entry, IVertexBuilder builder, BakedQuadBuilder qBuilder, int r, int g, int b, int a, int light) {
        BakedQuad quad = qBuilder.build();
        // Cloned so the slot overwrite below does not touch the array of the quad just built.
        int[] vertexData = quad.func_178209_a().clone();
        // Ints per vertex; offset 6 within each vertex is the slot overwritten here, done for
        // all four vertices.
        int step = vertexData.length / 4;
        vertexData[6] = 15728880;
        vertexData[6+step] = 15728880;
        vertexData[6+ 2*step] = 15728880;
        vertexData[6+ 3*step] = 15728880;
        // java.awt.Color throws if any int channel is outside 0–255.
        Color c = new Color(r, g, b, a);
        float r1 = r, g1 = g, b1 = b, a1 = a;
        // Converts channels to 0–1, so r = 255 becomes 1.0 and r = 51 becomes 0.2.
        r1 *= (1f/255f);
        g1 *= (1f/255f);
        b1 *= (1f/255f);
        a1 *= (1f/255f);
        // Light divided by 15 dims RGB only, never alpha: light 15 keeps 1.0, while light 5 turns
        // 1.0 into about 0.33 and light 0 gives black.
        float adj = (float) light / 15f;
        r1 *= adj;
        g1 *= adj;
        b1 *= adj;
        BakedQuad q = new BakedQuad(vertexData, quad.func_178211_c(), quad.func_178210_d(), quad.func_187508_a(), quad.func_239287_f_());
        builder.addVertexData(entry, q, r1, g1, b1, a1, 220, c.getRGB(), false);
    }

    public static void addQuad(MatrixStack.Entry entry, IVertexBuilder builder, BakedQuadBuilder qBuilder, float r, float g, float b, float a, int light) {
        BakedQuad quad = qBuilder.build();
        int[] vertexData = quad.func_178209_a().clone();
        int step = vertexData.length / 4;
        vertexData[6] = 15728880;
        vertexData[6+step] = 15728880;
        vertexData[6+ 2*step] = 15728880;
        vertexData[6+ 3*step] = 15728880;
        // Here the channels must already be in 0–1, because the float Color constructor throws
        // otherwise; only the light scaling is applied.
        Color c = new Color(r, g, b, a);
        float r1 = r, g1 = g, b1 = b, a1 = a;
        float adj = (float) light / 15f;
        r1 *= adj;
        g1 *= adj;
        b1 *= adj;
        BakedQuad q = new BakedQuad(vertexData, quad.func_178211_c(), quad.func_178210_d(), quad.func_187508_a(), quad.func_239287_f_());
        builder.addVertexData(entry, q, r1, g1, b1, a1, 220, c.getRGB(), false);
    }

    public static void pushMatrix(MatrixStack stack) {
        stack.func_227860_a_();
    }

    /**
     * Removes the entry added by pushMatrix, so each push needs exactly one matching pop.
     */
    public static void popMatrix(MatrixStack stack) {
        stack.func_227865_b_();
    }

    public static void translated(MatrixStack stack, double x, double y, double z) {
        // Applies to the top entry only, so it is undone when that entry is popped.
        stack.func_227861_a_(x,y,z);
    }



}
