package com.dorlaro.lordcraft.Util.Network;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.Particles;
import com.dorlaro.lordcraft.Items.Elemental.PlateItem;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.ObjectivesSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchData;
import com.dorlaro.lordcraft.Util.DataStorage.Research.ResearchSavedData;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Events.ClientEvents;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Server to client: one "~" separated text, the tag first (see NetworkHelper). The tags:
 * a data handle (the saved data's HANDLE) followed by that store's NBT text for this player;
 * "-n~x~y~z~data" for the tile entity at that position; "pa~index" plate effect; "pent~x~y~z~index"
 * penguin transformation; "pi~x~y~z" item taken in by a player interface; "scc", "scs", "sca~spell"
 * cone, self and area spell particles.
 */
public class CustomS2CMessage {
	/**
	 * The whole message, tag first; encode and decode carry it as one string.
	 */
	private String text;
	
	public CustomS2CMessage() { }
	
	public CustomS2CMessage(String text) {
		this.text = text;
	}
	
	/**
	 * Reads at most 32767 characters, so a sender must keep every message, NBT text included,
	 * within that.
	 */
	protected static CustomS2CMessage decode(PacketBuffer buffer) {
		return new CustomS2CMessage(buffer.func_150789_c(32767));
	}
	
	protected static void encode(CustomS2CMessage packet, PacketBuffer buffer) {
		buffer.func_180714_a(packet.text);
	}
	
	public static class Handler {
		
		//CLIENT SIDED ONLY//
		public static void handle(CustomS2CMessage message, Supplier<NetworkEvent.Context> ctx) {
			// The work is queued onto the main client thread, so the client world and ClientData
			// are touched only there.
			ctx.get().enqueueWork(() -> {
				
				Minecraft mc = Minecraft.func_71410_x();
				PlayerEntity player = mc.field_71439_g;
				World world = mc.field_71441_e;
				
				// With limit 2, the tag is everything before the first "~"; a text with no "~" is
				// all tag.
				String tag = message.text.split("~", 2)[0];
				
				//Data Sync | <handle>~<nbt text>
				// NBT text may hold "~" itself, so everything after the handle is kept whole.
				if (isHandle(tag)) {
					String nbtText = message.text.split("~", 2)[1];
					CompoundNBT nbt;
					try {
						nbt = JsonToNBT.func_180713_a(nbtText);
					} catch (CommandSyntaxException e) {
						// Text that is not valid NBT drops the message and leaves the stored
						// client data as it was.
						return;
					}
					
					// isHandle has already checked that the tag is all digits. A handle that
					// matches no case is ignored.
					switch (Integer.parseInt(tag)) {
						case PassiveSavedData.HANDLE: {
							// A fresh object each time, so the client copy is replaced whole
							// rather than merged.
							PassiveData data = new PassiveData();
							data.deserialize(nbt);
							ClientData.passiveData = data;
							break;
						}
						case ResearchSavedData.HANDLE: {
							ResearchData data = new ResearchData();
							data.deserialize(nbt);
							ClientData.researchData = data;
							break;
						}
						case ObjectivesSavedData.HANDLE: {
							ObjectivesData data = new ObjectivesData();
							data.deserialize(nbt);
							ClientData.objectivesData = data;
							break;
						}
						case LordicSavedData.HANDLE: {
							LordicData data = new LordicData();
							data.deserialize(nbt);
							ClientData.lordicData = data;
							break;
						}
						case ManaSavedData.HANDLE: {
							ManaData data = new ManaData();
							data.deserialize(nbt);
							// A pip spent lights up on the HUD.
							if (ClientEvents.hud != null && data.pips < ClientData.manaData.pips) ClientEvents.hud.pipsChanged = true;
							// Replaced only after the pip comparison above, which needs the old
							// value.
							ClientData.manaData = data;
							break;
						}
					}
				}
				
				//Tile Entity Message | -<n>~x~y~z~data
				// The data is kept whole (it may be an item's NBT text).
				else if (tag.charAt(0) == '-') {
					// Limit 5 gives tag, x, y, z and the rest whole. For example,
					// -2~10~64~-5~{a:"x~y"} gives parts[4] = {a:"x~y"}.
					String[] parts = message.text.split("~", 5);
					// With fewer than four parts or no loaded world, the message is dropped.
					if (world != null && parts.length >= 4) {
						BlockPos pos = new BlockPos(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
						TileEntity te = world.func_175625_s(pos);
						if (te instanceof ModTileEntity) {
							// The tile entity gets the full tag, "-" included, to tell its
							// messages apart. It gets at most one data string, and none when the
							// text ends at z.
							String[] data = parts.length > 4 ? new String[] {parts[4]} : new String[0];
							((ModTileEntity) te).handleNetworkMessage(tag, data);
						}
					}
				}
				
				else {
					// The split has no limit, so trailing empty parts are dropped. The tags below
					// match regardless of case.
					String[] parts = message.text.split("~");
					
					//Plate Activation | pa~index
					if (tag.equalsIgnoreCase("pa")) {
						PlateItem.activateEffectClient(player, Integer.parseInt(parts[1]));
					}
					
					//Penguin Transformation | pent~x~y~z~index
					else if (tag.equalsIgnoreCase("pent")) {
						// Index 0 (rose) turns the penguin red, index 1 (dandelion) yellow.
						float[] c = Integer.parseInt(parts[4]) == 0 ? new float[] {1f, 0.25f, 0.25f} : ColorHelper.rgbTo3f(ColorHelper.SWEET_YELLOW);
						// Coordinates are read as decimals, so a sender can aim at a block centre
						// such as 10.5.
						ModHelper.spawnAOEParticles((BasicParticleType) Particles.SPELL_PARTICLE, readVector(parts), 0.1d, c[0], c[1], c[2]);
					}
					
					//Player Interface Absorb | pi~x~y~z
					else if (tag.equalsIgnoreCase("pi")) {
						float[] c = ColorHelper.rgbTo3f(ColorHelper.LORDIC_GREEN);
						ModHelper.spawnAOEParticles((BasicParticleType) Particles.SPELL_PARTICLE, readVector(parts), 0.05d, c[0], c[1], c[2]);
					}
					
					//Spell Particles (Cone) | scc~spell
					else if (tag.equalsIgnoreCase("scc")) {
						// The number is an index into ESpell.cached(), so server and client must
						// list the spells in the same order. The same holds for scs and sca.
						EElement element = ESpell.cached()[Integer.parseInt(parts[1])].element;
						float[] c = spellColour(element);
						// These three spell effects centre on the client's own player, not on a
						// position from the message.
						ModHelper.spawnParticleRing(spellParticle(element), player, c[0], c[1], c[2]);
					}
					
					//Spell Particles (Self) | scs~spell
					else if (tag.equalsIgnoreCase("scs")) {
						EElement element = ESpell.cached()[Integer.parseInt(parts[1])].element;
						float[] c = spellColour(element);
						ModHelper.spawnSpellFlatParticleRing(spellParticle(element), player, 0.1d, c[0], c[1], c[2]);
					}
					
					//Spell Particles (AOE) | sca~spell
					else if (tag.equalsIgnoreCase("sca")) {
						EElement element = ESpell.cached()[Integer.parseInt(parts[1])].element;
						float[] c = spellColour(element);
						ModHelper.spawnAOEParticles(spellParticle(element), player, 0.25d, c[0], c[1], c[2]);
					}
				}
				
			});
			
			// The packet is marked handled at once; the queued work runs later.
			ctx.get().setPacketHandled(true);
			
		}
		
		/** Data handles are plain non-negative numbers; every other tag starts with a letter or "-". */
		private static boolean isHandle(String tag) {
			// An empty tag is no handle.
			if (tag.isEmpty())
				return false;
			// "3" is a handle; "-3" and "pa" are not, so tile entity and named tags never reach
			// the data branch.
			for (int i = 0; i < tag.length(); i++) {
				if (!Character.isDigit(tag.charAt(i)))
					return false;
			}
			return true;
		}
		
		private static Vector3d readVector(String[] parts) {
			return new Vector3d(Double.parseDouble(parts[1]), Double.parseDouble(parts[2]), Double.parseDouble(parts[3]));
		}
		
		/** The spell particle of the element; a spell of no element uses the plain one. */
		private static BasicParticleType spellParticle(EElement element) {
			if (element == null)
				return (BasicParticleType) Particles.SPELL_PARTICLE;
			switch (element) {
				case WATER: return (BasicParticleType) Particles.WATER_SPELL_PARTICLE;
				case EARTH: return (BasicParticleType) Particles.EARTH_SPELL_PARTICLE;
				case FIRE: return (BasicParticleType) Particles.FIRE_SPELL_PARTICLE;
				case AIR: return (BasicParticleType) Particles.AIR_SPELL_PARTICLE;
				case LIGHT: return (BasicParticleType) Particles.LIGHT_SPELL_PARTICLE;
				case DARK: return (BasicParticleType) Particles.DARK_SPELL_PARTICLE;
				// Any element besides these six gets the energy particle.
				default: return (BasicParticleType) Particles.ENERGY_SPELL_PARTICLE;
			}
		}
		
		/** The element's colour (ColorHelper.ELEMENTALCOLOURS, 0 for no element). */
		private static float[] spellColour(EElement element) {
			// Slot 0 is kept for no element, so ordinal 0 reads slot 1 and ordinal 5 reads slot 6.
			// The array needs one entry past the highest ordinal.
			return ColorHelper.rgbTo3f(ColorHelper.ELEMENTALCOLOURS[element == null ? 0 : element.ordinal() + 1]);
		}
		
	}

}
