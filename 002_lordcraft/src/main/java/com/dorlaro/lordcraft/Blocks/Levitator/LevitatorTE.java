package com.dorlaro.lordcraft.Blocks.Levitator;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Lifts living entities in a column above the block, up to height blocks, with a push set by
 * force.
 */
public class LevitatorTE extends ModTileEntity implements IModNamedContainerProvider {

	private AxisAlignedBB boundingBox;
	protected double height;
	protected double force;
	protected double hMult;
	
	public LevitatorTE() {
		super(TileEntities.LEVITATOR_TE);
		// Defaults must be set here because setHeight builds the area that the first tick needs.
		setForce(1);
		setHeight(8);
	}
	
	/** Sets the height. */
	public void setHeight(double height) {
		this.height = height;
		// Keeps the launch strength the same for any height; e.g. height 8 gives 0.01875 per block
		// of remaining distance.
		this.hMult = 0.15 / height;
		refreshArea();
	}
	
	/** Refreshes our affected area. */
	public void refreshArea() { boundingBox = new AxisAlignedBB(0.2, 0.0, 0.2, 0.8, height, 0.8).func_186670_a(this.field_174879_c); }
	
	/** The area follows the block's position, which the world sets after construction. */
	@Override
	public void func_174878_a(BlockPos pos) { super.func_174878_a(pos); refreshArea(); }
	
	/** Sets the force. */
	public void setForce(double force) { this.force = force; }
	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
		if (ModHelper.isServerWorld(this.field_145850_b)) {
			List<LivingEntity> entities = field_145850_b.func_217357_a(LivingEntity.class, boundingBox);
			// A redstone signal stops the push but still grants the effect.
			if (!field_145850_b.func_175640_z(field_174879_c)) { // No redstone
				entities.forEach(this::push); // Push
			} else {
				entities.forEach(this::noPush); // Only give player effect
			}
		}
	}
	
	/** Pushes an entity. */
	public void push(LivingEntity entity) {
		// The 80-tick effect is renewed every tick while the entity stays inside.
		entity.func_195064_c(new EffectInstance(MainClass.ascendant_grace, 80, 0));
		if (force > 0) {
			if (!entity.func_213453_ef()) { // Not sneaking, launch
				entity.func_70024_g(0, getPushVelocity(entity), 0);
				// Players need the velocity sent to them directly, or the push does not show up on
				// their side.
				if (entity instanceof PlayerEntity) ((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SEntityVelocityPacket(entity));
			}
		}
	}
	/** Gives the entity Ascendant Grace without pushing. */
	public void noPush(LivingEntity entity) { entity.func_195064_c(new EffectInstance(MainClass.ascendant_grace, 80, 0)); }
	
	/** Gets the velocity to add to the entity every tick. */
	public double getPushVelocity(LivingEntity entity) { return (height - (entity.func_226278_cu_() - field_174879_c.func_177956_o())) * hMult * force; }
	
	// Save / Load / Network stuff
	@Override
	public CompoundNBT writeSynced(CompoundNBT tag) {
		CompoundNBT nbt = super.writeSynced(tag);
		nbt.func_74780_a("force", force);
		nbt.func_74780_a("height", height);
		return nbt;
	}
	@Override
	public void readSynced(CompoundNBT tag) {
		super.readSynced(tag);
		setForce(tag.func_74769_h("force"));
		// setHeight already rebuilds the area from the saved height.
		setHeight(tag.func_74769_h("height"));
		refreshArea(); // Refresh our area
	}
	
	/** Handles network messages */
	@Override
	public Object[] handleNetworkMessage(String id, String... data) {
		super.handleNetworkMessage(id, data);
		if (id.equals("-0")) { // Set height
			double val = Double.parseDouble(data[0]);
			// Values from clients are clamped to the slider ranges before use.
			setHeight(clamp(val, 1, 32));
		} else if (id.equals("-1")) { // Set force
			double val = Double.parseDouble(data[0]);
			setForce(clamp(val, 0, 2));
		}
		return data;
	}
	
	/** Keeps a value within the range offered by the UI sliders. */
	private static double clamp(double val, double min, double max) {
		// NaN would pass through max and min unchanged, so it is mapped to the lower bound.
		if (Double.isNaN(val)) return min;
		return Math.max(min, Math.min(max, val));
	}

	@Nullable
	@Override
	public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) { return new LevitatorContainer(syncId, playerInventory, this); }

}
