/*
 * Static helpers that draw textured rectangles, item stacks, world-space beam quads and stepped
 * GUI lines. The quad helpers build four vertices in a fixed corner order and send them either to
 * a Tessellator buffer or to RenderCore.addQuad. setupRenderWorldLast and cleanUpRenderWorldLast
 * must be called as a pair around world drawing, because the first leaves a RenderCore push and a
 * matrix level open that the second closes. Both laser methods shift the matrix by the negated
 * view position and then by the beam start, so their vertices are local to the start point. They
 * also slide the texture's V range with ticks so the beam appears to move.
 */
package com.dorlaro.lordcraft.Util.Helpers;

import com.dorlaro.lordcraft.Items.SpellCasting.CastingTool;
import com.dorlaro.lordcraft.UI.IGui;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.pipeline.BakedQuadBuilder;

/**
 * Has no instance state; calls share only the render state that RenderCore toggles and the single
 * texture constant.
 */
public class RenderHelper
{
	/**
	 * Maps a screen rectangle onto a texel region of a texture assumed to be 256 wide, emitting
	 * corners in the order bottom-left, bottom-right, top-right, top-left. Example: textureX 16
	 * and texW 32 give U from 16/256 = 0.0625 to 48/256 = 0.1875.
	 */
	public static void drawScaledRect(float x, float y, float width, float height, double zLevel, 
			float textureX, float textureY, float texW, float texH)
	{
		// 1/256: maps texel coordinates of a 256x256 texture to UV space
		float scale = 0.00390625F;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		RenderCore.addVertex(bufferbuilder, x, y + height, zLevel, textureX * scale, (textureY + texH) * scale);
		RenderCore.addVertex(bufferbuilder, x + width, y + height, zLevel, (textureX + texW) * scale, (textureY + texH) * scale);
		RenderCore.addVertex(bufferbuilder, x + width, y, zLevel, (textureX + texW) * scale, textureY * scale);
		RenderCore.addVertex(bufferbuilder, x, y, zLevel, textureX * scale, textureY * scale);
		tessellator.func_78381_a();
	}
	
	/**
	 * The Y-axis rotation from angle is applied before the midDist offset, so the offset follows
	 * the rotated direction; calls that differ only in angle place items around a ring of radius
	 * midDist.
	 */
	public static void renderItemStack(ItemStack stack, int angle, double midDist, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLightIn, int combinedOverlayIn)
	{ 
        // A stack that fails this test draws nothing and leaves the matrix untouched.
        if (!stack.func_190926_b())
        {      	
        	matrix.func_227860_a_();
       		matrix.func_227863_a_(new Quaternion(new Vector3f(0f, 1f, 0f), angle, true));
        	matrix.func_227861_a_(midDist, 0d, 0d);
        	Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrix, buffer);
        	matrix.func_227865_b_();
        }
	}
	
	/**
	 * Unlike renderItemStack, the offset comes before the rotation, so the item turns in place
	 * about (0.5, height, 0.5) instead of orbiting.
	 */
	public static void renderItemStackAtHeight(ItemStack stack, int angle, MatrixStack matrix, IRenderTypeBuffer buffer, int combinedLightIn, int combinedOverlayIn, double height)
	{ 
        if (!stack.func_190926_b())
        {      	
        	matrix.func_227860_a_();
        	matrix.func_227861_a_(0.5d, height, 0.5d);
        	matrix.func_227863_a_(new Quaternion(new Vector3f(0f, 1f, 0f), angle, true));
        	Minecraft.func_71410_x().func_175599_af().func_229110_a_(stack, ItemCameraTransforms.TransformType.GROUND, combinedLightIn, combinedOverlayIn, matrix, buffer);
        	matrix.func_227865_b_();
        }
	}	
	
	/**
	 * Passes false for the transparency flag.
	 */
	public static void renderItemIntoGui(ItemStack stack, int x, int y) 
	{ 
		renderItemIntoGui(stack, x, y, false);
	}
	
	/**
	 * Draws the item and then its overlay at GUI pixel x, y. Minecraft's own RenderHelper shares
	 * this class's simple name, so it is written fully qualified.
	 */
	public static void renderItemIntoGui(ItemStack stack, int x, int y, boolean transparent) 
	{ 
		Minecraft minecraft = Minecraft.func_71410_x();
		net.minecraft.client.renderer.RenderHelper.func_227780_a_();
        minecraft.func_175599_af().func_175042_a(stack, x, y);           
        minecraft.func_175599_af().func_175030_a(minecraft.field_71466_p, stack, x, y);
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
	}
	
	/**
	 * Same as the other overloads, except the second call receives customSize as text, e.g. 64
	 * becomes "64", so a chosen number can be shown instead of what the stack itself would give.
	 */
	public static void renderItemIntoGui(ItemStack stack, int x, int y, int customSize) 
	{ 
		Minecraft minecraft = Minecraft.func_71410_x();
		net.minecraft.client.renderer.RenderHelper.func_227780_a_();
	    minecraft.func_175599_af().func_175042_a(stack, x, y);      
	    minecraft.func_175599_af().func_180453_a(minecraft.field_71466_p, stack, x, y, customSize + "");
	    net.minecraft.client.renderer.RenderHelper.func_74518_a();
	}
	
	/**
	 * Passes width and height as both the screen size and the texel size, so the texture region is
	 * drawn 1:1 at float positions. The gui's depth value is used as z.
	 */
	public static void smoothBlit(AbstractGui gui, MatrixStack stack, float x0, float y0, float u0, float v0, float width, float height)
    {
		drawScaledRect(x0, y0, width, height, gui.func_230927_p_(), u0, v0, width, height);
    }
	
	/**
	 * The translation sits inside a RenderCore push/pop pair, so it does not carry over into later
	 * draws.
	 */
	public static void renderQuad(IVertexBuilder builder, MatrixStack stack, double x, double y, double z, float width, float height,
			Direction dir, float textureX, float textureY, float u, float v, int r, int g, int b, int a, int light, TextureAtlasSprite sprite)
	{    
		RenderCore.pushMatrix(stack);
		RenderCore.translated(stack, x, y, z);
		renderQuad(builder, stack, width, height, dir, textureX, textureY, u, v, r, g, b, a, light, sprite);
		RenderCore.popMatrix(stack);
	}
	
	/**
	 * Builds one quad of width by height from the local origin, with UVs from (textureX, textureY)
	 * spanning u by v. The positive and negative directions list the same corners in reverse
	 * order, which flips the winding. The matrix entry is taken before building and is handed to
	 * RenderCore.addQuad together with the colour and light.
	 */
	@SuppressWarnings("static-access")
	public static void renderQuad(IVertexBuilder wr, MatrixStack stack, float width, float height, Direction dir, float textureX, float textureY, float u, float v, int r, int g, int b, int a, int light, TextureAtlasSprite sprite)
	{    
        MatrixStack.Entry entry = stack.func_227866_c_();
        
        BakedQuadBuilder builder = new BakedQuadBuilder(sprite);
        final Direction.Axis axis = dir.func_176740_k();
        builder.setQuadOrientation(dir);

        // Direction.Axis has exactly X, Y and Z, so every dir reaches one case.
        switch(axis)
        {
        // X axis: width runs along x and height along y, at z = 0.
        case X:
            // The positive side starts at the (0, height) corner with V at textureY + v; the
            // negative side starts at the origin. Both cover the same UV rectangle.
            if(dir.func_176743_c() == Direction.AxisDirection.POSITIVE)
            {
            	RenderCore.addVertexData(builder, 0, height, 0, textureX, textureY + v);
            	RenderCore.addVertexData(builder, width, height, 0, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, width, 0, 0, textureX + u, textureY);
            	RenderCore.addVertexData(builder, 0, 0, 0, textureX, textureY);
            }
            else
            {
            	RenderCore.addVertexData(builder, 0, 0, 0, textureX, textureY);
            	RenderCore.addVertexData(builder, width, 0, 0, textureX + u, textureY);
            	RenderCore.addVertexData(builder, width, height, 0, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, 0, height, 0, textureX, textureY + v);
            }
            break;
        // Y axis: width runs along x and height along z, at y = 0.
        case Y:
            if(dir.func_176743_c() == Direction.AxisDirection.POSITIVE)
            {
            	RenderCore.addVertexData(builder, 0, 0, height, textureX, textureY + v);
            	RenderCore.addVertexData(builder, width, 0, height, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, width, 0, 0   , textureX + u, textureY);
            	RenderCore.addVertexData(builder, 0    , 0, 0   , textureX, textureY);
            }
            else
            {
            	RenderCore.addVertexData(builder, 0    , 0, 0    , textureX, textureY);
            	RenderCore.addVertexData(builder, width, 0, 0    , textureX + u, textureY);
            	RenderCore.addVertexData(builder, width, 0, height, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, 0    , 0, height, textureX, textureY + v);
            }
            break;
        // Z axis: width runs along z and height along y, at x = 0.
        case Z:
            if(dir.func_176743_c() == Direction.AxisDirection.POSITIVE)
            {
            	RenderCore.addVertexData(builder, 0, height, 0, textureX, textureY + v);
            	RenderCore.addVertexData(builder, 0, height, width, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, 0, 0, width, textureX + u, textureY);
            	RenderCore.addVertexData(builder, 0, 0, 0, textureX, textureY);
            }
            else
            {
            	RenderCore.addVertexData(builder, 0, 0, 0, textureX, textureY);
            	RenderCore.addVertexData(builder, 0, 0, width, textureX + u, textureY);
            	RenderCore.addVertexData(builder, 0, height, width, textureX + u, textureY + v);
            	RenderCore.addVertexData(builder, 0, height, 0, textureX, textureY + v);
            }
            break;
        }      

		RenderCore.addQuad(entry, wr, builder, r, g, b, a, light);
	}
	
	/**
	 * Shifts by the negated projectedView so world coordinates drawn afterwards land relative to
	 * the view. Leaves blending and depth test on and culling off until cleanUpRenderWorldLast
	 * runs with the same stack.
	 */
	public static Tessellator setupRenderWorldLast(MatrixStack stack, Vector3d projectedView)
    {
        stack.func_227860_a_();
        stack.func_227861_a_(-projectedView.field_72450_a, -projectedView.field_72448_b, -projectedView.field_72449_c);
		
        RenderCore.pushMatrix();
        // Draws made through the returned Tessellator take no matrix argument, so the stack's
        // current transform is copied into RenderCore to give them the same shift.
        RenderCore.multMatrix(stack.func_227866_c_().func_227870_a_());
        
        RenderCore.enableBlend();
        RenderCore.enableDepthTest();
        RenderCore.disableCull();
        
        return Tessellator.func_178181_a();
    }
    
    /**
     * Undoes setupRenderWorldLast in reverse order: the state toggles first, then the RenderCore
     * pop, then the matrix level. Depth test is left disabled afterwards, not returned to its
     * earlier setting.
     */
    public static void cleanUpRenderWorldLast(MatrixStack stack)
    {
    	RenderCore.enableCull();
    	RenderCore.disableDepthTest();
    	RenderCore.disableBlend();
    	
    	RenderCore.popMatrix();
    	
    	stack.func_227865_b_();
    }

    /**
     * Texture bound by both laser methods; its V coordinate is slid by ticks so the pattern
     * scrolls along the beam.
     */
    public static final ResourceLocation TEXTURE_BEAM = new ResourceLocation("lordcraft", "textures/effect/laser.png");
    /**
     * Draws one flat strip from from to to. V runs from -ticks to distance * 1.5 - ticks, so the
     * texture repeats about 1.5 times per unit of length and slides as ticks grows. Example:
     * distance 4 and ticks 10 give V from -10 to -4.
     */
    @SuppressWarnings("static-access")
	public static void drawLasersBetweenPoints(MatrixStack matrix,  Vector3d from, Vector3d to, float r, float g, float b, float thickness, float ticks, float cnt) 
    {
    	RenderCore.pushMatrix();
    	
    	final double distance = from.func_72438_d(to);
    	final double v1;
    	final double v2;
    	 
    	BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
    	 
    	final Vector3d view = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
    	matrix.func_227860_a_();
    	// Combined with the next offset, this makes from the local origin, so the beam only needs
    	// the end point relative to from.
    	matrix.func_227861_a_(-view.func_82615_a(), -view.func_82617_b(), -view.func_82616_c());
    	matrix.func_227861_a_(from.field_72450_a, from.field_72448_b, from.field_72449_c);
    	
    	RenderCore.pushMatrix();
    	RenderCore.multMatrix(matrix.func_227866_c_().func_227870_a_());
    	RenderCore.enableColorMaterial();
    	// Depth test is off while drawing so the beam shows through geometry; it is re-enabled
    	// near the end.
    	RenderCore.disableDepthTest();
    	RenderCore.enableBlend();
    	RenderCore.disableCull();
    	RenderCore.enableTexture();
  
        RenderCore.blendFunc(770, 771);
        RenderCore.color4f(r, g, b, 1.0f);
 
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_BEAM);
		
		final double wobble = Math.sin(cnt);
		// sin(cnt) stays within -1..1, so thickness moves at most 0.0125 either way. Example: 0.05
		// swings between 0.0375 and 0.0625.
		thickness += 0.0125d * wobble; //height breathing
		 
        v1 = -ticks; //time
        v2 = distance * 1.5d - ticks; //time
         
        // The end point expressed relative to from, matching the shifted origin.
        final Vector3d vector = to.func_178788_d(from);
        drawBeamBasic(thickness, wr, v1, v2, vector);
		
        RenderCore.enableDepthTest();
        RenderCore.enableCull();
        // Two pops balance the push at the top and the one before multMatrix.
        RenderCore.popMatrix();
        RenderCore.popMatrix();
        matrix.func_227865_b_();
    }
 
	/**
	 * Draws only when a held item is a CastingTool. The main-hand check comes first and wins when
	 * both hands hold one; with neither, the method returns before touching any state.
	 */
	@SuppressWarnings("resource")
	public static void drawLasers(RenderWorldLastEvent event, Vector3d from, RayTraceResult trace, double xOffset, double yOffset, double zOffset, 
    		float r, float g, float b, float thickness, PlayerEntity player, float ticks, boolean firstPerson, float cnt)
    {
		Hand activeHand;
    	if(player.func_184614_ca().func_77973_b() instanceof CastingTool)
    		activeHand = Hand.MAIN_HAND;
    	else if(player.func_184592_cb().func_77973_b() instanceof CastingTool)
    		activeHand = Hand.OFF_HAND;
    	else
    		return;

		// Only the length to the trace's hit point is kept. drawBeam extends the beam along local
		// Z by this length and relies on the rotations below to aim it.
		double distance = Math.sqrt(from.func_178788_d(trace.func_216347_e()).func_189985_c());
		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		Vector3d view = Minecraft.func_71410_x().field_71460_t.func_215316_n().func_216785_c();
		MatrixStack matrix = event.getMatrixStack();
		matrix.func_227860_a_();
		matrix.func_227861_a_(-view.func_82615_a(), -view.func_82617_b(), -view.func_82616_c());
		matrix.func_227861_a_(from.field_72450_a, from.field_72448_b, from.field_72449_c);
			
		RenderCore.pushMatrix();
		RenderCore.multMatrix(matrix.func_227866_c_().func_227870_a_());
		RenderCore.enableColorMaterial();
		RenderCore.disableDepthTest();
		RenderCore.enableBlend();
		RenderCore.disableCull();
		RenderCore.enableTexture();

		// Yaw is negated for the Y rotation and pitch drives the X rotation, each blended by ticks
		// between two stored angles, so local Z, along which drawBeam extends, follows the
		// player's facing.
		RenderCore.rotatef(MathHelper.func_219799_g(ticks, -player.field_70177_z, -player.field_70126_B), 0, 1, 0);
		RenderCore.rotatef(MathHelper.func_219799_g(ticks, player.field_70125_A, player.field_70127_C), 1, 0, 0);

		RenderCore.blendFunc(770, 771);
		RenderCore.color4f(r, g, b, 1.0f);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(TEXTURE_BEAM);

		double v1;
		double v2;

		final double wobble = Math.sin(cnt);
		thickness += 0.0125d * wobble; //height breathing

		v1 = -ticks; //time
		v2 = distance * 1.5d - ticks; //time

		drawBeam(xOffset, yOffset, zOffset, thickness, activeHand, distance, wr, v1, v2, ticks, firstPerson);

		RenderCore.enableDepthTest();
		RenderCore.enableCull();
		RenderCore.popMatrix();
		// Only one RenderCore push was made here, so one pop above is enough before the matrix
		// level is closed.
		matrix.func_227865_b_();
    }

	/**
	 * Emits one quad from a start point near the hand to z = distance + zOffset. startZOffset is
	 * 0.65 plus one minus a player value, e.g. 0.8 gives 0.85. In first person the start x moves
	 * out to -0.675.
	 */
	private static void drawBeam(double xOffset, double yOffset, double zOffset, float thickness, Hand hand, double distance, BufferBuilder wr, double v1, double v2, float ticks, boolean firstPerson) {
		ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
		float startXOffset = -.25f;
		float startYOffset = -0.115f;
		float startZOffset = 0.65f + (1.0f - player.func_175156_o());

		if (firstPerson)
			startXOffset = -.675f;

		float pitchDelta = MathHelper.func_219799_g(ticks, player.field_70127_C, player.field_70125_A) - MathHelper.func_219799_g(ticks, player.field_71164_i, player.field_71155_g);
		float yawDelta = MathHelper.func_219799_g(ticks, player.field_70126_B, player.field_70177_z) - MathHelper.func_219799_g(ticks, player.field_71163_h, player.field_71154_f );

		// Differences between two stored angle pairs nudge the start point by a thousandth per
		// unit. Example: a yaw difference of 20 shifts x by 0.02.
		startXOffset += yawDelta / 1000f;
		startYOffset += pitchDelta / 1000f;


		// When the configured hand side is not RIGHT, the hands swap, so the beam leaves from the
		// side where the hand is drawn.
		if (Minecraft.func_71410_x().field_71474_y.field_186715_A != HandSide.RIGHT)
			hand = hand == Hand.MAIN_HAND ? Hand.OFF_HAND : Hand.MAIN_HAND;


		//Translate beam points
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// Corner order is start bottom, far bottom, far top, start top, with U 1 on the bottom
		// edge and 0 on the top; V is v1 at the start and v2 at the far end.
		if (hand == Hand.MAIN_HAND) {
			wr.func_225582_a_(startXOffset, -thickness + startYOffset, startZOffset).func_225583_a_(1.0F, (float) v1).func_181675_d();
			wr.func_225582_a_(xOffset, -thickness + yOffset, distance + zOffset).func_225583_a_(1.0F, (float) v2).func_181675_d();
			wr.func_225582_a_(xOffset, thickness + yOffset, distance + zOffset).func_225583_a_(0.0F, (float) v2).func_181675_d();
			wr.func_225582_a_(startXOffset, thickness + startYOffset, startZOffset).func_225583_a_(0.0F, (float) v1).func_181675_d();
		} else {
			// The off hand negates startXOffset to mirror the start across the view and lists the
			// corners top-first, so U 0 stays on the top edge.
			startYOffset = -0.12f;

			wr.func_225582_a_(-startXOffset, thickness + startYOffset, startZOffset).func_225583_a_(0.0F, (float) v1).func_181675_d();
			wr.func_225582_a_(xOffset, thickness + yOffset, distance + zOffset).func_225583_a_(0.0F, (float) v2).func_181675_d();
			wr.func_225582_a_(xOffset, -thickness + yOffset, distance + zOffset).func_225583_a_(1.0F, (float) v2).func_181675_d();
			wr.func_225582_a_(-startXOffset, -thickness + startYOffset, startZOffset).func_225583_a_(1.0F, (float) v1).func_181675_d();
		}



		Tessellator.func_178181_a().func_78381_a();
	}

	/**
	 * Quad from the local origin to vector, widened only in y by plus or minus thickness, so the
	 * strip stands vertical in world space. U is 1 on the top edge and 0 on the bottom.
	 */
	private static void drawBeamBasic(float thickness, BufferBuilder wr, double v1, double v2, Vector3d vector) {
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        wr.func_225582_a_(0, thickness, 0).func_225583_a_(1.0F, (float)v1).func_181675_d();
        wr.func_225582_a_(vector.field_72450_a, vector.field_72448_b + thickness, vector.field_72449_c).func_225583_a_(1.0F, (float)v2).func_181675_d();
        wr.func_225582_a_(vector.field_72450_a, vector.field_72448_b - thickness, vector.field_72449_c).func_225583_a_(0.0F, (float)v2).func_181675_d();
        wr.func_225582_a_(0, -thickness, 0).func_225583_a_(0.0F, (float)v1).func_181675_d();
		Tessellator.func_178181_a().func_78381_a();
	}

	/**
	 * Parameters come as x0, x1, y0, y1, unlike the plot methods, which take x0, y0, x1, y1.
	 * Shallow lines step along x and steep ones along y, with the endpoints swapped so the
	 * stepping coordinate increases. Example: (10,5) to (2,7) is shallow with x0 > x1, so
	 * plotLineLow(2,7,10,5) runs. The last point is never drawn, and equal endpoints draw nothing.
	 */
	public static void drawLine(IGui cont, MatrixStack stack, int x0, int x1, int y0, int y1, int tick)
	{
		if (Math.abs(y1 - y0) < Math.abs(x1 - x0)) {
		    if (x0 > x1) {
		    	plotLineLow(cont, stack, x1, y1, x0, y0, tick);
		    } else {
		    	plotLineLow(cont, stack, x0, y0, x1, y1, tick);
		    }
		  } else {
		    if (y0 > y1) {
		    	plotLineHigh(cont, stack, x1, y1, x0, y0, tick);
		    } else {
		    	plotLineHigh(cont, stack, x0, y0, x1, y1, tick);
		    }
		  }
	}

	/**
	 * Requires x0 <= x1 and |dy| <= |dx|, which drawLine ensures. Each x step draws a 2x2 texture
	 * sample at row 84, with texX spread over 256 texels along the line plus tick. Example: dx 8
	 * gives ratio 32, so the fourth pixel uses 96 + tick, and with tick 200 that is 296, wrapped
	 * to 41.
	 */
	public static void plotLineLow(IGui cont, MatrixStack stack,int x0, int y0, int x1, int y1, int tick)
	{
		double dx = (x1 - x0), dy = (y1 - y0);
	    double yi = 1;
	    if (dy < 0) {
	      yi = -1;
	      dy = -dy;
	    }
	    // D is the error scaled by 2, which avoids fractions. When it turns positive, y steps by
	    // yi and 2dx is taken off. Example: dx 8 and dy 2 start D at -4, then 0, then 4, and y
	    // first steps on the third pixel.
	    double D = (2 * dy) - dx;
	    double y = y0;
	    double ratio = 256d / dx;
	    for (int x = x0; x < x1; x++)
	    {
	    	int texX = tick + (int)Math.floor(ratio * (x - x0));
	    	if(texX > 255)
	    		texX -= 255;
	    	cont.getGui().func_238474_b_(stack, x, (int)y, texX, 84, 2, 2);		

			if (D > 0) 
			{
				y = y + yi;
				D = D - (2 * dx);
			}
			D = D + (2 * dy);
	    }
	}

	/**
	 * Mirrors plotLineLow with x and y swapped, and requires y0 <= y1. texX is spread by distance
	 * along y, and D decides when x steps by xi.
	 */
	public static void plotLineHigh(IGui cont, MatrixStack stack, int x0, int y0, int x1, int y1, int tick)
	{
		double dx = (x1 - x0), dy = (y1 - y0);
	    double xi = 1;
	    if (dx < 0) 
	    {
	      xi = -1;
	      dx = -dx;
	    }
	    double D = (2 * dx) - dy;
	    double x = x0;
	    double ratio = 256d / dy;
	    for (int y = y0; y < y1; y++)
	    {
	    	int texX = tick + (int)Math.floor(ratio * (y - y0));
	    	if(texX > 255)
	    		texX -= 255;
	    	cont.getGui().func_238474_b_(stack, (int)x, y, texX, 84, 2, 2);	
	    	
			if (D > 0) 
			{
				x = x + xi;
				D = D - (2 * dy);
			}
			D = D + (2 * dx);
	    }
	}
}
