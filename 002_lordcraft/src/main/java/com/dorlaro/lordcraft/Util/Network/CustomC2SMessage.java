/*
 * Handles a single text packet sent from client to server. The client joins a tag and its
 * arguments with '~'. encode writes that as one string and decode reads it back. handle splits the
 * string and runs the first branch whose tag matches, ignoring case; tags that begin with '-' are
 * tested first. Most branches load per-player saved data (PassiveSavedData, ManaSavedData,
 * LordicSavedData), change it and call cleanupAndSync. Others act on a held item, on the tile
 * entity behind the open container, or on the player's motion.
 */
package com.dorlaro.lordcraft.Util.Network;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.Artifacts.SuperArtifactItem;
import com.dorlaro.lordcraft.Items.SpellCasting.ArcaneBow;
import com.dorlaro.lordcraft.Items.SpellCasting.CastingTool;
import com.dorlaro.lordcraft.Items.SpellCasting.RuneItem;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Passives.Abilities.Dash.DashData;
import com.dorlaro.lordcraft.Passives.Abilities.DoubleJump.DoubleJumpData;
import com.dorlaro.lordcraft.Passives.Abilities.Flight;
import com.dorlaro.lordcraft.Passives.EPassive;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;
import com.dorlaro.lordcraft.UI.Elements.Dialogue.Dialogue;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicData;
import com.dorlaro.lordcraft.Util.DataStorage.Lordic.LordicSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveData;
import com.dorlaro.lordcraft.Util.DataStorage.Passives.PassiveSavedData;
import com.dorlaro.lordcraft.Util.EShadowKey;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

public class CustomC2SMessage {
	/**
	 * The whole payload: the tag, then its arguments, each as text, e.g. "key~3~1~0". Each branch
	 * parses its own arguments.
	 */
	private String text;
	
	/**
	 * Leaves text null; only the String constructor fills the payload.
	 */
	public CustomC2SMessage() { }
	
	public CustomC2SMessage(String text) {
		this.text = text;
	}
	
	protected static CustomC2SMessage decode(PacketBuffer buffer) {
		// Reads back a single string with a limit of 32767. encode must write exactly one string
		// so the two stay in step.
		return new CustomC2SMessage(buffer.func_150789_c(32767));
	}
	
	protected static void encode(CustomC2SMessage packet, PacketBuffer buffer) {
		buffer.func_180714_a(packet.text);	
	}
	
	/**
	 * Has no state of its own, so every effect lands in saved data, held items or the open
	 * container.
	 */
	public static class Handler {
		
		//SERVER SIDED ONLY//
		public static void handle(CustomC2SMessage message, Supplier<NetworkEvent.Context> ctx) {
			// enqueueWork defers the body to the main server thread, so changes to the world,
			// inventories and saved data happen there rather than on the network thread.
			ctx.get().enqueueWork(() -> {
				
				// String.split drops trailing empty strings, so an empty last argument arrives as
				// a missing element. parts[0] is the tag.
				String[] parts = message.text.split("~");
				PlayerEntity player = ctx.get().getSender();
				
				String tag = parts[0];
				
				//Tile Entity Message | -
				if (tag.charAt(0) == '-') {
					// The full tag and the remaining arguments go to the tile entity of the
					// player's open container, which decides what they mean.
					ModTileEntity te = ((TEContainer) player.field_71070_bA).te;
					te.handleNetworkMessageServer(tag, Arrays.copyOfRange(parts, 1, parts.length));
				}
				
				// Passive B | pb~<passiveValue>
				else if (tag.equalsIgnoreCase("pb")) {
					PassiveSavedData passiveSavedData = PassiveSavedData.get((ServerWorld) player.field_70170_p);
					PassiveData passiveData = passiveSavedData.data.get(player.func_189512_bd());
					
					ManaSavedData manaSavedData = ManaSavedData.get((ServerWorld) player.field_70170_p);
					ManaData manaData = manaSavedData.data.get(player.func_189512_bd());
					
					EPassive passive = EPassive.cached()[Integer.parseInt(parts[1])]; //Passive we are considering changing
					int val = passiveData.getState(passive); //Current state of the passive
					int maxPips = manaData.maxPips;
					
					// Only states 1 and 2 lead to any change. A request to enable falls back to 0
					// and changes nothing when either check below fails.
					if (val == 1) { //Currently enabling
						if (maxPips < passive.pipCost) //Check if we can afford
							val = 0;
						if (!passive.getPassive().canEnable(passiveData)) //Check if requirements are met
							val = 0;
						
					} if (val == 1) { //Enabling passive
						// Enabling moves the cost out of maxPips and trims current pips by the
						// same amount, never below zero. With maxPips 5, pips 1 and cost 3,
						// maxPips becomes 2 and pips 0.
						manaData.maxPips -= passive.pipCost;
						manaData.pips = Math.max(0, manaData.pips - passive.pipCost);
						passiveSavedData.activate(player, passive);
						// Mana is synced along with the passives, so the client gets the lower pip
						// cap as well as the new passive.
						manaSavedData.cleanupAndSync(player);
						passiveSavedData.cleanupAndSync(player);
					} else if (val == 2) { //Disabling passive
						// Disabling refunds the cost to maxPips but leaves current pips as they
						// are.
						passiveSavedData.deActivate(player, passive);
						manaData.maxPips += passive.pipCost;
						
						// Active (state 2) passives in allows() are also switched off and
						// refunded. Only these direct entries are checked, not the passives they
						// in turn allow.
						if (passive.getPassive().allows() != null) {
							for (EPassive pass : passive.getPassive().allows()) {
								if (passiveData.getState(pass) == 2) {
									passiveSavedData.deActivate(player, pass);
									manaData.maxPips += pass.pipCost;
								}
							}
						}
						
						manaSavedData.cleanupAndSync(player);
						passiveSavedData.cleanupAndSync(player);
					}
				}
				
				//Passive Double Jump | p_dj~
				else if (tag.equalsIgnoreCase("p_dj")) {
					PassiveSavedData data = PassiveSavedData.get((ServerWorld) player.field_70170_p);

					PassiveData passives = data.data.get(player.func_189512_bd());
					DoubleJumpData djd = (DoubleJumpData) passives.linkedData.get(EPassive.DOUBLE_JUMP);

					// A second jump needs: the passive active, hasJumped false, func_226278_cu_
					// not equal to the Y of func_233580_cy_, and field_75100_b false.
					if (passives.getState(EPassive.DOUBLE_JUMP) == 2 && djd.hasJumped == false && player.func_226278_cu_() != player.func_233580_cy_().func_177956_o() && !player.field_71075_bZ.field_75100_b) {
						// Adds 0.7 upward, then sends an SEntityVelocityPacket on this player's
						// own connection so their client applies the impulse. Setting hasJumped
						// blocks a repeat while it stays true.
						player.func_70024_g(0, 0.7f, 0);
						((ServerPlayerEntity) player).field_71135_a.func_147359_a(new SEntityVelocityPacket(player));
						djd.hasJumped = true;
						data.cleanupAndSync(player);
					}
				} 
				
				//Passive Flight | p_fl~
				else if (tag.equalsIgnoreCase("p_fl")) {
					// No checks are made here; the player and their PassiveData go straight to
					// Flight.start.
					Flight.start(player, PassiveSavedData.get((ServerWorld) player.field_70170_p).data.get(player.func_189512_bd()));
				}
				
				//Passive Dash | p_d~
				else if (tag.equalsIgnoreCase("p_d")) {
					PassiveSavedData data = PassiveSavedData.get((ServerWorld) player.field_70170_p);

					PassiveData passives = data.data.get(player.func_189512_bd());
					DashData dd = (DashData) passives.linkedData.get(EPassive.DASH);

					// Dashes are counted: dash must be below dashCount, and each successful dash
					// raises it by one.
					if (passives.getState(EPassive.DASH) == 2 && dd.dash < dd.dashCount) {
						int val = Integer.parseInt(parts[1]);

						// Direction 0 is refused while func_226278_cu_ equals the block Y, unless
						// func_70051_ag is true; directions 1 to 3 skip that test. Every direction
						// is refused while field_75100_b is set.
						if ((!(player.func_226278_cu_() == player.func_233580_cy_().func_177956_o() && val == 0) || player.func_70051_ag()) && !player.field_71075_bZ.field_75100_b) {

							Vector3d dir = player.func_70040_Z();
							
							// Codes 1, 2 and 3 rotate the look vector by 270, 180 or 90 degrees
							// through func_178785_b. Code 0 or any unknown code leaves it
							// unrotated.
							switch (val) { //Direction We Move In
								case(1): {
									dir = dir.func_178785_b((float) ModHelper.toRadian(270));
									break;
								}
								case(2): {
									dir = dir.func_178785_b((float) ModHelper.toRadian(180));
									break;
								}
								case(3): {
									dir = dir.func_178785_b((float) ModHelper.toRadian(90));
									break;
								}
								default:
									break;
							}

							// Only the horizontal parts of the vector are used, scaled by 0.85,
							// plus a fixed 0.085 lift. A vector of (0, -0.5, 1) adds (0, 0.085,
							// 0.85).
							player.func_70024_g(dir.field_72450_a * 0.85, 0.085, dir.field_72449_c * 0.85);
							((ServerPlayerEntity) player).field_71135_a.func_147359_a(new SEntityVelocityPacket(player));
							dd.dash++;
							data.cleanupAndSync(player);

						}
					}
				}
				
				//KeyBinding Activation | key~keyID~isPressed~releaseScreen
				else if (tag.equalsIgnoreCase("key")) {
					EShadowKey key = EShadowKey.cached()[Integer.parseInt(parts[1])];
					boolean state = Integer.parseInt(parts[2]) == 1;

					boolean screen = Integer.parseInt(parts[3]) == 1;
					// setHolding records both presses and releases; runKeyEvent fires only on a
					// press, with the screen flag passed along.
					key.setHolding(player, state);

					if (state) {
						key.runKeyEvent(key, player, screen);
					}
				}
				
				//Set Primary Element (first choice, while the player has none) | -
				else if (tag.equalsIgnoreCase("bse") && !LordicSavedData.get(player).data.get(player).hasElement()) {
					// Because the guard sits on the else-if, a player who already has an element
					// matches no later tag, so nothing happens.
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					int element = Integer.parseInt(parts[1]);
					
					data.setPrimaryElement(element);
					// Codes 0 to 5 each unlock BASICS plus that element's research. Any other code
					// still becomes the primary element but unlocks no research.
					switch (element) {
						case (0): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.WATER);
							break;
						}
						case (1): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.EARTH);
							break;
						}
						case (2): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.FIRE);
							break;
						}
						case (3): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.AIR);
							break;
						}
						case (4): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.LIGHT);
							break;
						}
						case (5): {
							DataStorageHelper.unlockResearch(player, EResearch.BASICS, EResearch.DARK);
							break;
						}
					}
					savedData.cleanupAndSync(player);
					
				}
				
				//Set Second Primary Element | -
				else if (tag.equalsIgnoreCase("bse2")) {
					// The second element costs 30 levels, or none when func_184812_l_ is true. The
					// levels are taken before the element changes, and too few levels leaves
					// everything as it was.
					int levels = 30;
					if (player.func_184812_l_())
						levels = 0;
					if (player.field_71068_ca >= levels) {
						player.func_82242_a(-levels);
						
						LordicSavedData savedData = LordicSavedData.get(player);
						LordicData data = savedData.data.get(player);
						int element = Integer.parseInt(parts[1]);
						
						data.setPrimaryElement2(element);
						savedData.cleanupAndSync(player);
					}
					
				}
				
				//Set Legacy (first choice, while the player has none) | -
				else if (tag.equalsIgnoreCase("bsl") && LordicSavedData.get(player).data.get(player).legacy == -1) {
					// Only reached while legacy is -1. Later changes go through bsl2 and its cost.
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					int legacy = Integer.parseInt(parts[1]);
					
					data.legacy = legacy;
					
					DataStorageHelper.updateLegacyState(player, data.legacy, data.legacyLevel); //Perform Research Legacy Step
					
					savedData.cleanupAndSync(player);
					
				}
				
				//Set Legacy | -
				else if (tag.equalsIgnoreCase("bsl2")) {
					int level = player.field_71068_ca;
					// Needs 20 levels unless func_184812_l_ is true. The 20 are taken only after
					// the sync, and never when func_184812_l_ is true.
					if (level >= 20 || player.func_184812_l_()) {
						LordicSavedData savedData = LordicSavedData.get(player);
						LordicData data = savedData.data.get(player);
						int legacy = Integer.parseInt(parts[1]);
						
						data.legacy = legacy;
						
						DataStorageHelper.updateLegacyState(player, data.legacy, data.legacyLevel); //Perform Research Legacy Step
						
						savedData.cleanupAndSync(player);
						if (!player.func_184812_l_())
							player.func_82242_a(-20);
					}
				}
				
				//Set Research Finished (Research) | -
				else if (tag.equalsIgnoreCase("brf")) {
					EResearch research = EResearch.cached()[Integer.parseInt(parts[1])];
					LordicSavedData lordicSavedData = LordicSavedData.get(player);
					LordicData lData = lordicSavedData.data.get(player);
					
					// The cost is the research difficulty, cut for legacy 5 by multiplying before
					// dividing. Difficulty 5 gives 10 / 3 = 3, where dividing first would give 2.
					// When func_184812_l_ is true the cost is 0.
					int val = 0;
					if (!player.func_184812_l_()) {
						val = research.difficulty;
						if (lData.legacy == 5)
							val = val * 2 / 3;
					}
					
					// The research unlocks only when inscriptionCheckAndRemove returns true for
					// this cost.
					if (ModHelper.inscriptionCheckAndRemove(player, val))
						DataStorageHelper.unlockResearch(player, research);
				}
				
				//Set Research Finished (No Research) | -
				else if (tag.equalsIgnoreCase("br")) {
					EResearch research = EResearch.cached()[Integer.parseInt(parts[1])];

					// Unlike brf, no inscription cost is taken.
					DataStorageHelper.unlockResearch(player, research);
					
				}
				
				//Set HUD Component Display | -
				else if (tag.equalsIgnoreCase("bhc")) {
					int i = Integer.parseInt(parts[1]);
					
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					
					// Each message flips the flag, so sending the same index twice restores it.
					data.hud_visibility[i] = !data.hud_visibility[i];
					
					savedData.cleanupAndSync(player);
				}
				
				//Set HUD Color | -
				else if (tag.equalsIgnoreCase("bch")) {
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					
					data.hud_color = Integer.parseInt(parts[1]);
					
					savedData.cleanupAndSync(player);
				}
				
				//Set HUD Theme | -
				else if (tag.equalsIgnoreCase("bht")) {
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					
					data.hud_theme = Integer.parseInt(parts[1]);
					
					savedData.cleanupAndSync(player);
				}
				
				//Set HUD Component Color | -
				else if (tag.equalsIgnoreCase("htc")) {
					LordicSavedData savedData = LordicSavedData.get(player);
					LordicData data = savedData.data.get(player);
					
					int index = Integer.parseInt(parts[1]);
					
					//RGBA channel by index
					switch (index) {
					
					case(0): {
						data.hudR = Float.parseFloat(parts[2]);
						break;
					}
					case(1): {
						data.hudG = Float.parseFloat(parts[2]);
						break;
					}
					case(2): {
						data.hudB = Float.parseFloat(parts[2]);
						break;
					}
					case(3): {
						data.hudA = Float.parseFloat(parts[2]);
						break;
					}
					
					}
					
					savedData.cleanupAndSync(player);
				}
				
				//Spell Crystal Retrieval (Tools) | -
				else if (tag.equalsIgnoreCase("sr")) {
					// parts[1] indexes Hand.values() to choose the hand to read.
					Hand h = Hand.values()[Integer.parseInt(parts[1])];
					ItemStack stack = player.func_184586_b(h);
					
					if (stack.func_77973_b() instanceof CastingTool) {
						SpellContainer cont = CastingTool.getSpell(stack);
						if (cont != null) {
							// The crystal is built from the stored spell and dropped at the
							// player's position before the tool's spell is cleared, so the spell
							// passes into the crystal.
							ItemStack drop = SpellCrystal.getCrystalWithSpell(cont);
							InventoryHelper.func_180173_a(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), drop);
							
							CastingTool.setSpell(stack, null);
						}
					}
				}
				
				//Spell Crystal Retrieval (Bow) | -
				else if (tag.equalsIgnoreCase("abr")) {
					Hand h = Hand.values()[Integer.parseInt(parts[1])];
					ItemStack stack = player.func_184586_b(h);
					
					// Same steps as sr, for an ArcaneBow instead of a CastingTool.
					if (stack.func_77973_b() instanceof ArcaneBow) {
						SpellContainer cont = ArcaneBow.getSpell(stack);
						if (cont != null) {
							ItemStack drop = SpellCrystal.getCrystalWithSpell(cont);
							InventoryHelper.func_180173_a(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), drop);
							
							ArcaneBow.setSpell(stack, null);
						}
					}
				}

				//Rune Next Spell | -
				else if (tag.equalsIgnoreCase("rn")) {
					Hand h = Hand.values()[Integer.parseInt(parts[1])];
					ItemStack stack = player.func_184586_b(h);

					if (stack.func_77973_b() instanceof RuneItem) {
						// The index moves first, so the name shown is the spell at the new index.
						// A null spell leaves the action bar alone.
						RuneItem.nextIndex(stack);
						SpellContainer cont = RuneItem.getSpell(stack);
						if (cont != null) {
							ModHelper.actionBarMessage(player, ModHelper.concat("§b", cont.name));
						}
					}
				}

				//Rune Previous Spell | -
				else if (tag.equalsIgnoreCase("rp")) {
					Hand h = Hand.values()[Integer.parseInt(parts[1])];
					ItemStack stack = player.func_184586_b(h);

					if (stack.func_77973_b() instanceof RuneItem) {
						// Mirror of rn, stepping back with prevIndex.
						RuneItem.prevIndex(stack);
						SpellContainer cont = RuneItem.getSpell(stack);
						if (cont != null) {
							ModHelper.actionBarMessage(player, ModHelper.concat("§b", cont.name));
						}
					}
				}
				
				//Spell Crystal Placement | -
				else if (tag.equalsIgnoreCase("sc")) {
					ESpellFocus focus = ESpellFocus.cached()[Integer.parseInt(parts[1])];
					ESpell spell = ESpell.cached()[Integer.parseInt(parts[2])];
					boolean focusCheck = Integer.parseInt(parts[3]) == 1; //1 true, else false
					boolean focusCharging = Integer.parseInt(parts[4]) == 1;
					boolean spellFrugal = Integer.parseInt(parts[5]) == 1;
					boolean spellMod = Integer.parseInt(parts[6]) == 1;
					// The client's values are clamped to 0.5..2.0: 3.7 becomes 2.0 and 0.1 becomes
					// 0.5.
					double range = Math.max(0.5, Math.min(2.0, Double.parseDouble(parts[7]))); //Within the crafter's sliders (0.5 to 2.0)
					double potency = Math.max(0.5, Math.min(2.0, Double.parseDouble(parts[8])));
					
					String name;
					// The name is optional. With fewer than ten parts, which includes an empty
					// name that split dropped, the failed read is caught and the name becomes
					// empty.
					try { name = parts[9]; } catch (Exception e) { name = ""; }
					
					SpellContainer container = new SpellContainer(name, focus, spell, range, focusCheck, focusCharging, spellFrugal, spellMod, potency);
					
					// The spell goes into slot 0 of the open container's tile entity, and only
					// when that slot holds a spell crystal; otherwise the container built above is
					// dropped.
					ModTileEntity te = ((TEContainer) player.field_71070_bA).te;
					
					ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
					ItemStack stack = module.getStackInSlot(0);
					
					if (stack != null && !stack.func_190926_b() && stack.func_77973_b().equals(ModItems.SPELL_CRYSTAL))
						SpellCrystal.setSpell(stack, container);
					
				}
				
				//Artifact Charge | -
				else if (tag.equalsIgnoreCase("aac")) {
					ItemStack stack = player.func_184586_b(Hand.values()[Integer.parseInt(parts[1])]);
					
					// The sound plays only when increaseCharge returns true; adc below does the
					// same with decreaseCharge.
					if (SuperArtifactItem.increaseCharge(stack))
						SoundHelper.charge_artifact(player, 1);
				}
				
				//Artifact Discharge | -
				else if (tag.equalsIgnoreCase("adc")) {
					ItemStack stack = player.func_184586_b(Hand.values()[Integer.parseInt(parts[1])]);
					
					if (SuperArtifactItem.decreaseCharge(stack))
						SoundHelper.discharge_artifact(player, 1);
				}
				
				//Objective Debug | -
				else if (tag.equalsIgnoreCase("oca")) {
					int obj = Integer.parseInt(parts[1]);
					// Only runs when func_184812_l_ is true.
					if (player.func_184812_l_())
						DataStorageHelper.unlockObjective(player, EObjective.cached()[obj]);
				}
				
				//Player Dimension Change (the upgraded book's transport page) | -
				else if (tag.equalsIgnoreCase("pdc") && DataStorageHelper.hasUpgradedBook(player)) {
					int obj = Integer.parseInt(parts[1]);
					
					ServerWorld w = (ServerWorld) player.field_70170_p;
					
					// Code 0 counts an ASCENSION step and targets the LORD_REALMS world. Any other
					// code keeps w as the player's current world, so changeDimension is given that
					// same world.
					if (obj == 0) {
						DataStorageHelper.incrementObjective(player, EObjective.ASCENSION);
						w = w.func_73046_m().func_71218_a(MainClass.LORD_REALMS);
					}
					
					player.changeDimension(w, MainClass.lordicTeleporter2);
				}
				
				//Request Dialogue (Open) | -
				else if (tag.equalsIgnoreCase("dvo")) {
					
					// The current screen is closed first. The dialogue GUI then opens with the
					// player's block position written into its extra data buffer.
					player.func_71053_j();
					
					NetworkHooks.openGui((ServerPlayerEntity) player, MainClass.dialogueProvider, (buf) -> {
						buf.func_179255_a(player.func_233580_cy_());
					});
					
				}
				
				//Run Dialogue Command | -
				else if (tag.equalsIgnoreCase("dbp")) {
					
					// parts[1] is passed as the command text and parts[2] as an int; the first
					// argument is fixed to true here.
					Dialogue.runDialogueCommand(true, player, parts[1], Integer.parseInt(parts[2]));
				}
				
				//Set Player Trait | -
				else if (tag.equalsIgnoreCase("bpt")) {
					LordicSavedData lordicSavedData = LordicSavedData.get(player);
					LordicData lData = lordicSavedData.data.get(player);
					
					int val = Integer.parseInt(parts[1]);
					
					// Codes 0 to 2 each toggle one primal trait. Other codes change nothing but
					// still sync.
					switch (val) {
						case(0): {
							lData.primal_strength = !lData.primal_strength;
							break;
						}
						case(1): {
							lData.primal_immortality = !lData.primal_immortality;
							break;
						}
						case(2): {
							lData.primal_agility = !lData.primal_agility;
							break;
						}
					}
					
					lordicSavedData.cleanupAndSync(player);
				}
				
				//Set HUD X and Y | -
				else if (tag.equalsIgnoreCase("hmc")) {
					LordicSavedData lordicSavedData = LordicSavedData.get(player);
					LordicData lData = lordicSavedData.data.get(player);
					
					// The offsets are stored as sent. The flip flag uses the same 1-means-true
					// rule as the other flags.
					lData.hudOffsetX = Integer.parseInt(parts[1]);
					lData.hudOffsetY = Integer.parseInt(parts[2]);
					lData.hudFlipped = Integer.parseInt(parts[3]) == 1;
					
					lordicSavedData.cleanupAndSync(player);
					
				}
				
			});
			
			// This runs at once, before the queued body has run.
			ctx.get().setPacketHandled(true);
			
		}
		
	}

}
