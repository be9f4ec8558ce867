/*
 * Draws what sits on the altar: the book as a hovering animated model that turns toward the
 * nearest player, or any other item through RenderHelper one block up with a shared spin angle.
 * Book motion comes from fields AltarTE updates each tick, blended here by the partial tick.
 */
package com.dorlaro.lordcraft.Blocks.Altar;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Util.Events.ClientEvents;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.BookModel;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class AltarTER extends TileEntityRenderer<AltarTE> {

    /**
     * Book texture taken from the block atlas.
     */
    public static final ResourceLocation bookSprite = new ResourceLocation("lordcraft", "entity/book");
    public static final RenderMaterial BOOK_LOCATION = new RenderMaterial(AtlasTexture.field_110575_b, bookSprite);

    private final BookModel bookModel = new BookModel();
	
	public AltarTER(TileEntityRendererDispatcher rendererDispatcherIn) {
		super(rendererDispatcherIn);
	}

	@Override
	public void func_225616_a_(AltarTE te, float partialTicks, MatrixStack matrix, IRenderTypeBuffer buffer,
			int combinedLightIn, int combinedOverlayIn) {
		if(te.stack != null && !te.stack.func_190926_b()) {
			if(ModItems.BOOK.equals(te.stack.func_77973_b())) {
                matrix.func_227860_a_();
                // The book sits over the block centre one block up, then bobs between 0.09 and
                // 0.11 above that on a sine of time times 0.1.
                matrix.func_227861_a_(0.5D, 1.0D, 0.5D);
                float time = (float)te.time + partialTicks;
                matrix.func_227861_a_(0.0D, 0.1F + MathHelper.func_76126_a(time * 0.1F) * 0.01F, 0.0D);
                float yawDiff;
                // Wraps the yaw change into [-pi, pi) before blending, so a step from oRot 3.1 to
                // rot -3.1 passes through pi instead of back through zero.
                for(yawDiff = te.rot - te.oRot; yawDiff >= (float)Math.PI; yawDiff -= ((float)Math.PI * 2F)) { }
                while(yawDiff < -(float)Math.PI)
                    yawDiff += ((float)Math.PI * 2F);
                float yaw = te.oRot + yawDiff * partialTicks;
                matrix.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(-yaw));
                // Tilts the book 80 degrees about the z axis after turning it to the blended yaw.
                matrix.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(80.0F));

                float flipLerp = MathHelper.func_219799_g(partialTicks, te.oFlip, te.flip);
                // Page angles from the fractional flip, offset by a quarter and three quarters:
                // flip 0 gives 0.25*1.6-0.3 = 0.1 and 0.75*1.6-0.3 = 0.9, each then clamped to 0
                // to 1.
                float leftPage = MathHelper.func_226164_h_(flipLerp + 0.25F) * 1.6F - 0.3F;
                float rightPage = MathHelper.func_226164_h_(flipLerp + 0.75F) * 1.6F - 0.3F;
                float openAmount = MathHelper.func_219799_g(partialTicks, te.oOpen, te.open);
                this.bookModel.func_228247_a_(time, MathHelper.func_76131_a(leftPage, 0.0F, 1.0F), MathHelper.func_76131_a(rightPage, 0.0F, 1.0F), openAmount);

                IVertexBuilder vertexBuilder = BOOK_LOCATION.func_229311_a_(buffer, RenderType::func_228634_a_);
                // Draws at full colour and alpha with the light and overlay values the renderer
                // received.
                this.bookModel.func_228249_b_(matrix, vertexBuilder, combinedLightIn, combinedOverlayIn, 1.0F, 1.0F, 1.0F, 1.0F);

                matrix.func_227865_b_();
			} else
				RenderHelper.renderItemStackAtHeight(te.stack, ClientEvents.angle, matrix, buffer, combinedLightIn, combinedOverlayIn, 1.0D);
		}
	}

}
