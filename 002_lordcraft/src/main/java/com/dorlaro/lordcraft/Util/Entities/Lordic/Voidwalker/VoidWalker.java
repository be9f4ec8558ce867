/*
 * Runs a five-phase boss fight bound to one target player, an arena origin and an altar block. The
 * server tick in func_70619_bc applies phase setup once per change, then runs either the clone
 * cycle (spawnClones, then initClones, then pruning and volleys) or timed volleys, then the
 * ultimate timer and the pull back toward origin. func_70097_a caps player damage and calls
 * nextPhase whenever health falls to the current phase's floor. The client side only draws
 * particles around the altar, whose position arrives through readSpawnData. Fight state is kept in
 * NBT under lordcraft: keys.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Voidwalker;

import com.dorlaro.lordcraft.Blocks.Altar.AltarTE;
import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.Entities.PrometheanShotDark;
import com.dorlaro.lordcraft.Util.Events.ClientEvents;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.potion.Potions;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.network.NetworkHooks;

public class VoidWalker extends MonsterEntity implements IEntityAdditionalSpawnData
 {
	 /**
	  * Synced phase counter, registered with a default of 0 in func_70088_a; nextPhase raises it
	  * up to max_phase, and readSpawnData and func_70037_a restore it.
	  */
	 private static final DataParameter<Integer> PHASE = EntityDataManager.func_187226_a(VoidWalker.class, DataSerializers.field_187192_b);
	 
	 public static final int max_phase = 5;
	 
	 /**
	  * UUID of the single player this boss fights; setPlayerTarget fills it, and func_70619_bc and
	  * func_70623_bb remove the boss while it is null.
	  */
	 public UUID field_70696_bz = null;
	 /**
	  * Starts true so the first server tick runs the phase setup switch; nextPhase sets it again
	  * for every phase below max_phase.
	  */
	 public boolean changed_phase = true;
	 
	 public int getPhase()
	 {
		return this.field_70180_af.func_187225_a(PHASE);
	 }
	 
	 public void setPhase(int val)
	 {
		 this.field_70180_af.func_187227_b(PHASE, val);
	 }
	 
	 /**
	  * Clone ids in spawn order; initClones walks this order to hand out ring slots, and
	  * func_213281_b saves it under indexed keys.
	  */
	 public List<UUID> linkedEntities = new LinkedList<UUID>();
	 /**
	  * Cache from id to entity, filled lazily by getLinkedEntity; it is not saved, so after
	  * loading it is rebuilt on first lookup.
	  */
	 public Map<UUID, LivingEntity> linkedEntitiesServer = new HashMap<>();
	 /**
	  * Set by every accepted player hit; in clone phases it lets canSpawnClones rebuild the ring,
	  * otherwise it causes one randomTp.
	  */
	 public boolean hasBeenHit = false;
	 public boolean tickingForClone = false;
	 public int ticksTillClone = 0;
	 
	 public boolean clonePhase = false;
	 /**
	  * Ring slot from 0 to 19 that spawnClones reserves for the boss itself.
	  */
	 public int thisPos = 0;
	 public boolean spawnedClonesLastTick = false;
	 
	 public Vector3d origin;
	 public BlockPos altar;
	 public int attackDelay = 0;
	 public boolean summoningVex = false;
	 public boolean lingering = false;
	 /**
	  * Counts server ticks since the last ultimate; the check is ultimate > maxUltimate, so it
	  * fires on every 121st tick.
	  */
	 public int ultimate = 0;
	 /**
	  * Counts volleys; once it exceeds max_triple the volley is the wide one and the count resets.
	  */
	 public int triple = 0;
	 public static final int max_triple = 4;
	 public static final int maxUltimate = 120; //6 second response window
	 
	 /**
	  * Volley interval while no clone is tracked; getMaxAttackDelay raises it to 60 while clones
	  * exist.
	  */
	 public static final int maxAttackDelay = 10;
	 /**
	  * Radius of the clone ring; getCloneLocation turns this x offset around origin.
	  */
	 public static final Vector3d range = new Vector3d(8, 0, 0);
	 public static final Vector3d domeRange = new Vector3d(12, 0, 0);
	 public static final Vector3d domeRange2 = new Vector3d(10, 0, 0);
	 
	 /**
	  * Dome radius for the particles: 10 when small (callers pass phase > 2), 12 otherwise.
	  */
	 public static Vector3d getDomeRange(boolean small)
	 {
		 if (small)
		 {
			 return domeRange2;
		 }
		 else
		 {
			 return domeRange;
		 }
	 }
	 
	 /**
	  * randomTp adds minTP plus nextInt(maxTP), so small gives offsets -9 to 10 and large gives
	  * -11 to 12 on x and z.
	  */
	 public static int minTP(boolean small)
	 {
		 if (small)
		 {
			 return -9;
		 }
		 else
		 {
			 return -11;
		 }
	 }
	 
	 public static int maxTP(boolean small)
	 {
		 if (small)
		 {
			 return 20;
		 }
		 else
		 {
			 return 24;
		 }
	 }
	 
	 /**
	  * Threshold compared with func_195048_a(origin) in func_70619_bc: 100 from phase 3 on and 144
	  * before, so later phases start pulling at a lower value.
	  */
	 public int pullRange()
	 {
		 if (getPhase() > 2)
		 {
			 return 100;
		 }
		 else
		 {
			 return 12*12;
		 }
	 }
	 
	 /**
	  * Only the target player is added to this bar, in func_184178_b, and its progress is set on
	  * each server tick from the health ratio.
	  */
	 private final ServerBossInfo bossEvent = (ServerBossInfo)new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS).func_186741_a(true);
	 
	 public VoidWalker(EntityType<? extends MonsterEntity> type, World worldIn)
	 {
		 super(type, worldIn);
		 this.field_70158_ak = false;
	 }

	 public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	 {
	     return MobEntity.func_233666_p_()
	    		.func_233815_a_(Attributes.field_233818_a_, 500.0D)
	    		.func_233815_a_(Attributes.field_233819_b_, 24.0D)
	    		.func_233815_a_(Attributes.field_233821_d_, 0.0D)
	    		.func_233815_a_(Attributes.field_233823_f_, 0.0D)
	    		;
	 }
	 
	 @Override
	 protected void func_70088_a()
	 {
		 super.func_70088_a();
		 this.field_70180_af.func_187214_a(PHASE, 0);
	 }
	 
	 /**
	  * Ten ticks between volleys with no clones, sixty while any clone id is still tracked.
	  */
	 public int getMaxAttackDelay()
	 {
		 if (!this.hasNoClones())
		 {
			 return 60;
		 }
		 return maxAttackDelay;
	 }
	 
	 /**
	  * Slot i sits at an angle of 18*i degrees, so the slots 0 to 19 cover the full circle in 20
	  * steps; for example, slot 5 lies 90 degrees round from slot 0, 8 blocks from origin.
	  */
	 public Vector3d getCloneLocation(int i)
	 {
		 Vector3d vec = range.func_178785_b((float) ModHelper.toRadian(18*i));
		 return origin.func_178787_e(vec);
	 }
	 
	 /**
	  * On the branch gated by field_72995_K it draws, every fifth tick, one particle inside the
	  * boss's box and a 12 by 12 grid of dome particles around the altar, plus one marker particle
	  * above the altar on every tick.
	  */
	 public void func_70071_h_()
	 {
		 super.func_70071_h_();

		 if (field_70170_p.field_72995_K)
		 {
			 // True on ticks divisible by 5, limiting the box and dome particles to one burst per
			 // five ticks.
			 boolean flag = this.field_70173_aa%5 == 0;
			 
			 if (flag)
			 {
				 this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E,
						 this.func_226277_ct_() + this.func_213311_cf()*Math.random(),
						 this.func_226278_cu_() + this.func_213302_cg()*Math.random(),
						 this.func_226281_cx_() + this.func_213311_cf()*Math.random(), 0.0, 0.0, 0.0);
			 }
			 
			 if (altar != null)
			 {
				 double x = altar.func_177958_n();
				 double y = altar.func_177956_o();
				 double z = altar.func_177952_p();
	
				 // Centres the particles on the altar block in x and z.
				 x+=0.5;
				 z+=0.5;
				 
				 if (flag)
				 {
					 // From phase 3 on it draws the smaller dome of radius 10 instead of 12.
					 Vector3d range = getDomeRange(this.getPhase() > 2);
					 
					 // 144 points in 30-degree steps on two angles, both shifted by
					 // ClientEvents.angle, so the pattern moves as that value changes.
					 for (int i = 0; i < 12; i++)
					 {
						 for (int j = 0; j < 12; j++)
						 {
							 float angleZ = ModHelper.toRadianF(j*30 + ClientEvents.angle);
							 float angleY = ModHelper.toRadianF(i*30 + ClientEvents.angle);
							 
							 Vector3d vec = range
									 .func_178785_b(angleY)
									 .func_242988_c(angleZ)
									 ;
							 
							 this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x,
									 x + vec.field_72450_a,
									 y + vec.field_72448_b,
									 z + vec.field_72449_c, 0.0, 0.0, 0.0);
						 }
					 }
				 }
				 
				 // The marker particle sits 1.5 above the altar block's base.
				 y+=1.5;
				 
				 this.field_70170_p.func_195594_a(ParticleTypes.field_197631_x, x, y, z, 0.0, 0.0, 0.0);
			 }
		 }
	 }
	 
	 /**
	  * Spawns 19 clones for the 20-slot ring, skipping the randomly chosen thisPos. Each clone is
	  * registered in both linked collections, given the boss's target, owner id and current
	  * health, and placed at origin; initClones spreads them out on the next cloneTick.
	  */
	 public void spawnClones()
	 {
		 thisPos = ModHelper.rand.nextInt(20);
		 for (int i = 0; i < 20; i++)
		 {
			 if (i == thisPos) continue;
			 
			 VoidWalkerClone clone = Entities.VOID_WALKER_CLONE_ENTITY.func_200721_a(field_70170_p);
			 clone.field_70696_bz = this.field_70696_bz;
			 clone.owner = this.func_110124_au();
			 this.linkedEntities.add(clone.func_110124_au());
			 this.linkedEntitiesServer.put(clone.func_110124_au(), clone);
			 clone.func_70634_a(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c);
			 clone.func_70606_j(this.func_110143_aJ());
			 clone.func_184224_h(true);
			 this.field_70170_p.func_217376_c(clone);
		 }
		 // Ends the countdown and tells the next cloneTick to run initClones.
		 this.tickingForClone = false;
		 this.spawnedClonesLastTick = true;
	 }
	 
	 /**
	  * Second half of the clone setup, run the tick after spawnClones. It walks linkedEntities in
	  * order and gives each clone the next free slot, and the boss takes its slot when it comes
	  * up. For example, thisPos 3 puts the clones in slots 0, 1, 2 and 4 to 19. Each clone gets a
	  * first-shot delay of 0 to 40 in steps of 10.
	  */
	 public void initClones()
	 {
		 this.func_195061_cb();
		 this.func_70066_B();
		 
		 // i is the next ring slot, not the list index; it runs one ahead of the list after the
		 // boss's slot.
		 int i = 0;
		 for (UUID id : this.linkedEntities)
		 {
			 if (i == thisPos)
			 {
				 takeSlot(i);
				 i++;
			 }
			 
			 LivingEntity ent = this.getLinkedEntity(id);
			 if (ent instanceof VoidWalkerClone)
			 {
				 Vector3d vec = this.getCloneLocation(i);
				 ent.func_70634_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
				 ent.func_200602_a(EntityAnchorArgument.Type.FEET, origin);
				 ent.func_184224_h(false);
				 ((VoidWalkerClone) ent).attackDelay = ModHelper.rand.nextInt(5)*10;
			 }
			 
			 i++;
		 }
		 // The last slot is the boss's when every clone came before it.
		 if (i == thisPos)
		 {
			 takeSlot(i);
		 }
		 // Restarts the volley count, so the first wide volley comes after four normal ones.
		 this.triple = 0;
		 spawnedClonesLastTick = false;
		 this.func_184224_h(false);
	 }
	 
	 /**
	  * Moves the boss to ring slot i, facing the ring's centre. Staggered first shots: 0, 10, 20,
	  * 30 or 40 ticks of preset delay.
	  */
	 private void takeSlot(int i)
	 {
		 Vector3d vec = this.getCloneLocation(i);
		 this.func_70634_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
		 this.func_200602_a(EntityAnchorArgument.Type.FEET, origin);
		 this.attackDelay = ModHelper.rand.nextInt(5)*10;
	 }
	 
	 /**
	  * Starts a new clone cycle: it clears the old clones, resets hasBeenHit and arms a 20-tick
	  * countdown that cloneTick decrements until spawnClones runs.
	  */
	 public void initialCloneSpawn()
	 {
		 removeClones();
		 this.func_70634_a(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c);
		 this.hasBeenHit = false;
		 this.tickingForClone = true;
		 this.ticksTillClone = 20;
		 this.func_184224_h(true);
	 }
	 
	 /**
	  * Kills each tracked clone that can still be found, then empties both collections so
	  * hasNoClones becomes true.
	  */
	 public void removeClones()
	 {
		 for (UUID id : linkedEntities)
		 {
			 LivingEntity ent = this.getLinkedEntity(id);
			 
			 if (ent != null)
			 {
				 ent.func_70106_y();
			 }
		 }
		 
		 this.linkedEntities.clear();
		 this.linkedEntitiesServer.clear();
	 }

	 /**
	  * True only when no countdown is running, the phase uses clones, and either the boss was hit
	  * or the ring is empty, so a hit on the boss rebuilds the whole ring.
	  */
	 public boolean canSpawnClones()
	 {
		 return !this.tickingForClone
				 && this.clonePhase
				 && (this.hasBeenHit
				 || this.hasNoClones());
	 }
	 
	 public boolean hasNoClones()
	 {
		 return this.linkedEntities.isEmpty();
	 }
	 
	 /**
	  * Drops one clone by id and kills it if it can be found; ids that are not tracked are
	  * ignored.
	  */
	 public void removeClone(UUID id)
	 {
		 if (this.linkedEntities.contains(id))
		 {
			 LivingEntity ent = this.getLinkedEntity(id);
			 
			 if (ent != null)
			 {
				 ent.func_70106_y();
			 }
			 
			 this.linkedEntities.remove(id);
			 this.linkedEntitiesServer.remove(id);
		 }
	 }
	 
	 /**
	  * Prunes ids whose entity cannot be found or fails func_70089_S, keeping the list and the
	  * cache in step; removing through the iterator avoids a ConcurrentModificationException.
	  */
	 public void checkClones()
	 {
		 Iterator<UUID> iterator = this.linkedEntities.iterator();
		 while (iterator.hasNext())
		 {
			 UUID id = iterator.next();
			 LivingEntity ent = this.getLinkedEntity(id);
			 
			 if ((ent == null || !ent.func_70089_S()))
			 {
				 iterator.remove();
				 this.linkedEntitiesServer.remove(id);
			 }
		 }
	 }
	 
	 /**
	  * Server tick that drives the fight, in this order: phase setup once per change, then the
	  * clone cycle or timed attacks, the ultimate timer, the pull on the target, and the boss bar.
	  */
	 @Override
	 protected void func_70619_bc()
	 {
		 super.func_70619_bc();
		 
		 // Without an arena origin or a target id the boss removes itself, since the steps below
		 // use both.
		 if (origin == null || field_70696_bz == null)
		 {
			 this.func_70106_y();
			 return;
		 }
		 
		 // Runs once after each phase change: phase 1 is the clone phase, 2 adds vex summoning, 3
		 // the lingering cloud, and 4 all three. Phase 5 has no case.
		 if (changed_phase)
		 {
			 this.func_70634_a(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c);
			 
			 int phase = this.getPhase();
			 
			 switch (phase)
			 {
			 case 0:
			 {
				 this.func_184224_h(false);
			 } break;
			 case 1:
			 {
				 clonePhase = true;
				 initialCloneSpawn();
			 } break;
			 case 2:
			 {
				 summoningVex = true;
				 this.func_184224_h(false);
			 } break;
			 case 3:
			 {
				 lingering = true;
				 this.func_184224_h(false);
			 } break;
			 case 4:
			 {
				 summoningVex = true;
				 lingering = true;
				 clonePhase = true;
				 initialCloneSpawn();
			 } break;
			 }
			 
			 changed_phase = false;
		 }
		 
		 // Clone phases leave attack timing to cloneTick; the other phases attack on the timer and
		 // teleport once after any hit.
		 if (clonePhase)
		 {
			 this.cloneTick();
		 }
		 else
		 {
			 this.attemptAttack();

			 if (hasBeenHit)
			 {
				 this.randomTp();
				 hasBeenHit = false;
			 }
		 }
		 
		 // nextPhase presets ultimate to 120, so the first tick of a new phase reaches 121 and
		 // fires the ultimate at once.
		 this.ultimate++;
		 if (ultimate > maxUltimate)
		 {
			 ultimate = 0;
			 
			 if (summoningVex)
			 {
				 for (int i = 0; i < 3; i++)
				 {
					 VexEntity vex = EntityType.field_200755_au.func_200721_a(field_70170_p);
					 vex.func_70634_a(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c);
					 vex.func_213386_a((ServerWorld) this.field_70170_p, this.field_70170_p.func_175649_E(this.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT)null);
					 // Value passed is 20 times 20 to 79, which gives 400 to 1580.
					 vex.func_190653_a(20 * (20 + ModHelper.rand.nextInt(60)));
					 vex.func_190658_a(this);
					 ((ServerWorld) this.field_70170_p).func_242417_l(vex);
				 }
			 }
			 
			 // The cloud is placed at the target player; makeAreaOfEffectCloud does nothing if
			 // that player cannot be resolved.
			 if (this.lingering)
			 {
				 this.makeAreaOfEffectCloud
				 (
						 new EffectInstance(Effects.field_76421_d, 60, 1),
						 new EffectInstance(Effects.field_82731_v, 60, 3)
				 );

			 }
			 
			 // Outside clone phases each ultimate also moves the boss.
			 if (!this.clonePhase)
			 {
				this.randomTp();
			 }
		 }
		 
		 // pull the target back toward the arena centre when it strays too far
		 PlayerEntity p = this.getTargetPlayer();
		 // If func_195048_a(origin) exceeds pullRange, 0.75 times the normalised vector built from
		 // func_213303_ch and origin is added to the player's motion, and SEntityVelocityPacket
		 // sends the new velocity to that player's client. The cast holds because getTargetPlayer
		 // resolves through the server's player list.
		 if (p != null)
		 {
			 if (p.func_195048_a(origin) > this.pullRange())
			 {
				 p.func_213317_d(p.func_213322_ci().func_178787_e(p.func_213303_ch().func_72444_a(origin).func_72432_b().func_186678_a(0.75)));
				 ((ServerPlayerEntity) p).field_71135_a.func_147359_a(new SEntityVelocityPacket(p));
			 }
		 }
		 
		 // Progress is func_110143_aJ over func_110138_aP.
		 this.bossEvent.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	 }
	 
	 /**
	  * Picks a point in a square around origin: x and z offsets of -11 to 12 (-9 to 10 from phase
	  * 3 on) and a y offset of 0 to 3, then calls func_195061_cb and func_70066_B as initClones
	  * does.
	  */
	 public void randomTp()
	 {
		 boolean small = this.getPhase() > 2;
		 
		 int min = minTP(small);
		 int max = maxTP(small);
		 
		 this.func_70634_a(origin.field_72450_a + ((double) min + ModHelper.rand.nextInt(max)), origin.field_72448_b + ModHelper.rand.nextInt(4), origin.field_72449_c + ((double) min + ModHelper.rand.nextInt(max)));
		 this.func_195061_cb();
		 this.func_70066_B();
	 }
	 
	 /**
	  * Builds a cloud at the target player's current position, owned by this boss and carrying
	  * Potions.field_185252_x plus the given effects. The last setter is given the negated ratio
	  * of func_184490_j to func_184489_o.
	  */
	 private void makeAreaOfEffectCloud(EffectInstance... instances)
	 {
		PlayerEntity player = this.getTargetPlayer();
		if (player == null) return;
		
	    AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
	    areaeffectcloudentity.func_184481_a(this);
	    areaeffectcloudentity.func_184483_a(4F);
	    areaeffectcloudentity.func_184495_b(-0.5F);
	    areaeffectcloudentity.func_184485_d(10);
	    areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / areaeffectcloudentity.func_184489_o());

	    areaeffectcloudentity.func_184484_a(Potions.field_185252_x);
	    
	    for (EffectInstance effectinstance : instances)
	    {
	       areaeffectcloudentity.func_184496_a(effectinstance);
	    }

	    this.field_70170_p.func_217376_c(areaeffectcloudentity);
	}
	 
	 /**
	  * Clone-phase tick that spreads one cycle over several ticks: a trigger (a hit or an empty
	  * ring) arms the countdown, the countdown's end spawns the clones, and the next call places
	  * them. Volleys run only while clones exist and none were spawned on this call.
	  */
	 public void cloneTick()
	 {
		 if (this.canSpawnClones())
		 {
			 this.initialCloneSpawn();
		 }
		 
		 // Checked before the countdown, so clones spawned on this call are placed on the next
		 // one.
		 if (this.spawnedClonesLastTick)
		 {
			 this.initClones();
		 }
		 
		 if (this.tickingForClone)
		 {
			 this.ticksTillClone--;
			 
			 if (this.ticksTillClone == 0)
			 {
				 this.spawnClones();
			 }
		 }
		 
		 // With no clones, for example during the countdown, the boss fires no volleys.
		 if (!this.hasNoClones())
		 {
			 this.checkClones();
			 
			 if (!this.spawnedClonesLastTick)
			 {
				 attemptAttack();
			 }
		 }
	 }
	 
	 /**
	  * Advances one phase. It clears the phase flags and clones, arms the ultimate and raises
	  * health to at least the current floor, so one heavy hit cannot skip a phase: at phase 0 a
	  * hit that leaves 330 health is raised to 400 before the phase becomes 1.
	  */
	 public void nextPhase()
	 {
		 this.clonePhase = false;
		 this.summoningVex = false;
		 this.lingering = false;
		 this.ultimate = maxUltimate;
		 
		 this.func_70606_j(Math.max(this.getMinHealth(), this.func_110143_aJ()));
		 this.removeClones();
		 
		 int phase = this.getPhase() + 1;
		 this.setPhase(phase);
		 
		 // At max_phase changed_phase stays false, so no setup switch runs and func_184224_h is
		 // not called.
		 if (phase == max_phase)
		 {
			 return;
		 }
		 
		 this.func_184224_h(true);
		 this.changed_phase = true;
	 }
	 
	 /**
	  * Health floor of the current phase: 400, 300, 200, 100 and 0 for phases 0 to 4. func_70097_a
	  * advances the phase once health reaches it.
	  */
	 public int getMinHealth()
	 {
		 return 100*(this.max_phase - (this.getPhase() + 1));
	 }
	 
	 /**
	  * Fires a volley on every getMaxAttackDelay-th call. triple counts 1 to 4 on three-shot
	  * volleys; the fifth volley sees 5 > max_triple, fires the five-shot spread and resets the
	  * count.
	  */
	 public void attemptAttack()
	 {
		 this.attackDelay++;
		 if (attackDelay >= this.getMaxAttackDelay())
		 {
			 attackDelay = 0;
			 triple++;
			 
			 if (this.triple > this.max_triple)
			 {
				 triple = 0;
				 this.performTripleAttack();
			 }
			 else
			 {
				 this.performRangedAttack();
			 }
		 }
	 }
	 
	 /**
	  * Any removal also clears the clones and resets the altar before the superclass runs.
	  */
	 @Override
	 public void func_70106_y()
	 {
		 this.removeClones();
		 this.cleanAltar();
		 super.func_70106_y();
	 }
	 
	 /**
	  * Death does the same cleanup and also counts a VOID_MAGMITE objective for the target player.
	  */
	 @Override
	 public void func_70645_a(DamageSource cause)
	 {
		 this.removeClones();
		 this.cleanAltar();
		 this.tellPlayer();
		 super.func_70645_a(cause);
	 }
	 
	 public void tellPlayer()
	 {
		 PlayerEntity player = this.getTargetPlayer();
		 if (player == null) return;
		 
		 DataStorageHelper.incrementObjective(player, EObjective.VOID_MAGMITE);
	 }
	 
	 /**
	  * Acts only on a server world: it clears bossActive on the altar and calls updateState, and
	  * does nothing if the tile at altar is not an AltarTE.
	  */
	 public void cleanAltar()
	 {
		 if (ModHelper.isServerWorld(field_70170_p))
		 {
			 TileEntity tile = this.field_70170_p.func_175625_s(altar);
			 if (tile instanceof AltarTE)
			 {
				 AltarTE te = (AltarTE)tile;
				 te.bossActive = false;
				 te.updateState();
			 }
		 }
	 }
	 
	@Override
	public boolean func_241845_aY() {
		return false;
	}

	@Override
	public boolean func_241849_j(Entity p_241849_1_) {
		return false;
	}
	
	/**
	 * Every velocity set through this method is replaced with zero.
	 */
	@Override
	public void func_213293_j(double x, double y, double z) {
		super.func_213293_j(0, 0, 0);
	}
	
	/**
	 * Left empty, so calls through this method do nothing.
	 */
	@Override
	public void func_70024_g(double x, double y, double z) {}
	
	/**
	 * Left empty as well.
	 */
	@Override
	public void func_233627_a_(float p_233627_1_, double x, double z) {}

	/**
	 * DamageSource.field_76380_i passes through unchanged. Any other source counts only when
	 * func_190530_aW is false and func_76346_g is a PlayerEntity; in all other cases the method
	 * returns false. Damage without func_76357_e is capped at 100 per hit, and each counted hit
	 * sets hasBeenHit and may advance the phase.
	 */
	@Override
	 public boolean func_70097_a(DamageSource source, float amount)
	 {
		 if (!source.equals(DamageSource.field_76380_i))
		 {
			  if (!this.func_190530_aW() && source.func_76346_g() instanceof PlayerEntity)
			  {
				  float adjusted = amount;
				  
				  if (!source.func_76357_e())
				  {
					  adjusted = Math.min(100, adjusted);
				  }
				  
				  boolean flag = super.func_70097_a(source, adjusted);
				  hasBeenHit = true;
			
				  // Checked after the damage is applied, so the phase changes on the same hit that
				  // reaches the floor.
				  if (this.func_110143_aJ() <= this.getMinHealth())
				  {
					  this.nextPhase();
				  }
				  return flag;
			  }
		 }
		 else
		 {
			 return super.func_70097_a(source, amount);
		 }
		 return false;
	 }

	 /**
	  * Only the target player is added to the boss bar, while any player is removed when it stops
	  * tracking the boss.
	  */
	 @Override
	 public void func_184178_b(ServerPlayerEntity player)
	 {
	    super.func_184178_b(player);
	    
	    if (player.func_110124_au().equals(field_70696_bz))
	    {
	    	this.bossEvent.func_186760_a(player);
	    }
	 }

	 @Override
	 public void func_184203_c(ServerPlayerEntity player)
	 {
	    super.func_184203_c(player);
	    this.bossEvent.func_186761_b(player);
	 }
	 
	 /**
	  * Drops 32 VOID_MAGMITE and moves the item to the arena origin instead of leaving it where
	  * the boss died.
	  */
	 @Override
	 protected void func_213333_a(DamageSource src, int extra, boolean flag)
	 {
		 super.func_213333_a(src, extra, flag);
		 
		 ItemEntity itementity = this.func_199701_a_(new ItemStack(ModItems.VOID_MAGMITE, 32));

         if (itementity != null)
         {
            itementity.func_70634_a(this.origin.field_72450_a, this.origin.field_72448_b, this.origin.field_72449_c);
            itementity.func_174873_u();
         }
	 }
	
	/**
	 * Saves the fight state under lordcraft: keys, and origin and altar must be set. Clone ids go
	 * under link keys numbered from 0 through ModHelper.concat, and the entity cache is not saved.
	 */
	@Override
	public void func_213281_b(CompoundNBT tag)
	{
		super.func_213281_b(tag);
		
		if (field_70696_bz != null) tag.func_74778_a("lordcraft:target", field_70696_bz.toString());
		tag.func_74768_a("lordcraft:phase", getPhase());
		tag.func_74757_a("lordcraft:phase_change", changed_phase);
		tag.func_74780_a("lordcraft:ox", origin.field_72450_a);
		tag.func_74780_a("lordcraft:oy", origin.field_72448_b);
		tag.func_74780_a("lordcraft:oz", origin.field_72449_c);
		tag.func_74768_a("lordcraft:attack_delay", attackDelay);
		tag.func_74768_a("lordcraft:ax", altar.func_177958_n());
		tag.func_74768_a("lordcraft:ay", altar.func_177956_o());
		tag.func_74768_a("lordcraft:az", altar.func_177952_p());
		tag.func_74757_a("lordcraft:vex", summoningVex);
		tag.func_74757_a("lordcraft:linger", lingering);
		tag.func_74768_a("lordcraft:ultimate", ultimate);
		tag.func_74768_a("lordcraft:triple", triple);
		
		tag.func_74757_a("lordcraft:been_hit", hasBeenHit);
		tag.func_74757_a("lordcraft:clone_tick", tickingForClone);
		tag.func_74768_a("lordcraft:clone_delay", ticksTillClone);
		tag.func_74757_a("lordcraft:last_tick", spawnedClonesLastTick);
		tag.func_74768_a("lordcraft:this_pos", thisPos);
		tag.func_74757_a("lordcraft:clones", clonePhase);

		int i = 0;
		for (UUID id : linkedEntities)
		{
			tag.func_74778_a(ModHelper.concat("lordcraft:link", i), id.toString());
			i++;
		}
	}
	
	/**
	 * Mirrors func_213281_b; missing number and boolean keys read as 0 or false. Clone ids are
	 * read until the first missing index, so a gap in the numbering ends the list.
	 */
	@Override
	public void func_70037_a(CompoundNBT tag)
	{
		super.func_70037_a(tag);
		
		if (tag.func_74764_b("lordcraft:target")) field_70696_bz = UUID.fromString(tag.func_74779_i("lordcraft:target")); 
		setPhase(tag.func_74762_e("lordcraft:phase"));
		changed_phase = tag.func_74767_n("lordcraft:phase_change");
		origin = new Vector3d(tag.func_74769_h("lordcraft:ox"), tag.func_74769_h("lordcraft:oy"), tag.func_74769_h("lordcraft:oz"));
		attackDelay = tag.func_74762_e("lordcraft:attack_delay");
		altar = new BlockPos(tag.func_74762_e("lordcraft:ax"), tag.func_74762_e("lordcraft:ay"), tag.func_74762_e("lordcraft:az"));
		lingering = tag.func_74767_n("lordcraft:linger");
		summoningVex = tag.func_74767_n("lordcraft:vex");
		ultimate = tag.func_74762_e("lordcraft:ultimate");
		triple = tag.func_74762_e("lordcraft:triple");
		hasBeenHit = tag.func_74767_n("lordcraft:been_hit");
		tickingForClone = tag.func_74767_n("lordcraft:clone_tick");
		ticksTillClone = tag.func_74762_e("lordcraft:clone_delay");
		spawnedClonesLastTick = tag.func_74767_n("lordcraft:last_tick");
		thisPos = tag.func_74762_e("lordcraft:this_pos");
		clonePhase = tag.func_74767_n("lordcraft:clones");

		int i = 0;
		this.linkedEntities.clear();
		
		while (true)
		{
			String search = ModHelper.concat("lordcraft:link", i);
			
			if (!tag.func_74764_b(search))
			{
				break;
			}
			
			UUID id = UUID.fromString(tag.func_74779_i(search));
			this.linkedEntities.add(id);
			i++;
		}
	}
	
	/**
	 * Returns the cached entity, or resolves the id through the ServerWorld and caches the result.
	 * This needs a server world, and the id must name a LivingEntity or nothing. A null result is
	 * stored as well, and since HashMap.get returns null for it, the next call looks the id up
	 * again.
	 */
	public LivingEntity getLinkedEntity(UUID id)
	{
		LivingEntity ent = this.linkedEntitiesServer.get(id);
		
		if (ent != null)
		{
			return ent;
		}
		else
		{
			ServerWorld serverWorld = (ServerWorld) this.field_70170_p;
			ent = (LivingEntity) serverWorld.func_217461_a(id);
			this.linkedEntitiesServer.put(id, ent);
			return ent;
		}
	 }

	 protected boolean func_184228_n(Entity entityIn)
	 {
	     return false;
	 }

	 public boolean func_184222_aU()
	 {
	    return false;
	 }

	 public boolean func_225503_b_(float distance, float damageMultiplier)
	 {
	    return false;
	 }
	 
	 /**
	  * Removes the boss on peaceful when func_225511_J_ is true. On a server it also removes the
	  * boss when the target id is unset or the player is missing, fails func_70089_S or is in
	  * another world. field_70708_bq is reset on every call.
	  */
	 public void func_70623_bb()
	 {
		 if (this.field_70170_p.func_175659_aa() == Difficulty.PEACEFUL && this.func_225511_J_())
		 {
			 this.func_70106_y();
		 }
		 else
		 {
			 this.field_70708_bq = 0;
		 
			 if (ModHelper.isServerWorld(field_70170_p))
			 {
				 ServerWorld world = (ServerWorld)this.field_70170_p;
				 
				 if (this.field_70696_bz == null)
				 {
					 this.func_70106_y();
					 return;
				 }

				 PlayerEntity player = world.func_73046_m().func_184103_al().func_177451_a(field_70696_bz);
				 
				 if (player == null || !player.func_70089_S() || player.field_70170_p != this.field_70170_p)
				 {
					this.func_70106_y();
				 }
			 }
		 }
	 }
	 
	 /**
	  * Ignores null, so an existing target is kept.
	  */
	 public void setPlayerTarget(PlayerEntity player)
	 {
		 if (player != null)
		 {
			 field_70696_bz = player.func_110124_au();
		 }
	 }
	 
	 public boolean func_189652_ae()
	 {
        return true;
	 }

	 /**
	  * The targeting goal accepts only entities that pass canHit.
	  */
	 @Override
	 protected void func_184651_r()
	 {
		 super.func_184651_r();

		 this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		 this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		 this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, this::canHit));
	 }
	 
	 public SoundCategory func_184176_by()
	 {
		 return SoundCategory.HOSTILE;
	 }
	 
	 protected SoundEvent func_184639_G()
	 {
		 return SoundEvents.field_203256_ft;
	 }

	 protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	 {
	     return SoundEvents.field_187928_hb;
	 }

	 protected SoundEvent func_184615_bR()
	 {
	     return SoundEvents.field_187599_cE;
	 }
	 
	 protected float func_70647_i()
	 {
		 return 0.01F;
	 }
	 
	 public CreatureAttribute func_70668_bt()
	 {
		 return CreatureAttribute.field_223222_a_;
	 }
	 
	 @Override
	 protected float func_70599_aP()
	 {
		 return 0.75F;
	 }
	 
	 /**
	  * A player matches only if its func_189512_bd string equals the target UUID's string; with no
	  * target, String.valueOf gives "null" instead of throwing. Every non-player entity passes.
	  */
	 public boolean canHit(LivingEntity target)
	 {
		 if (target instanceof PlayerEntity)
		 {
			 PlayerEntity player = (PlayerEntity)target;
			 
			 String id = player.func_189512_bd();
			 return id.equals(String.valueOf(field_70696_bz));
		 }
		 else
		 {
			 return true;
		 }
	 }
	 
	 /**
	  * Applies the same player rule after the superclass check, which must pass first.
	  */
	 @Override
	 public boolean func_213344_a(LivingEntity target, EntityPredicate predicate)
	 {
		 boolean flag = super.func_213344_a(target, predicate);
		 
		 if (!flag)
		 {
			 return false;
		 }
		 
		 if (target instanceof PlayerEntity)
		 {
			 PlayerEntity player = (PlayerEntity)target;
			 
			 String id = player.func_189512_bd();
			 return id.equals(String.valueOf(field_70696_bz));
		 }
		 else
		 {
			 return flag;
		 }
	 }
	 
	 /**
	  * Prefers the stored target player and falls back to the superclass target when that player
	  * cannot be resolved, for example off the server.
	  */
	 @Override
	 public LivingEntity func_70638_az()
	 {
		 PlayerEntity t = this.getTargetPlayer();
		 
		 if (t == null)
		 {
			 return super.func_70638_az();
		 }
		 else
		 {
			 return t;
		 }
	 }
	 
	 /**
	  * Returns null without a target id or off the server; otherwise it resolves the id through
	  * func_73046_m().func_184103_al().
	  */
	 public PlayerEntity getTargetPlayer()
	 {
		 if (field_70696_bz == null)
		 {
			 return null;
		 }
		 
		 if (ModHelper.isServerWorld(field_70170_p))
		 {
			 return field_70170_p.func_73046_m().func_184103_al().func_177451_a(field_70696_bz);
		 }
		 else
		 {
			 return null;
		 }
	 }
	 
	 /**
	  * Three shots at -10, 0 and +10 degrees around the line to the target. Each starts 1.5 higher
	  * than its spawn point and moves at 0.6 along the aim plus 0.2 upward. The target must be
	  * non-null.
	  */
	 public void performRangedAttack()
	 {
		 LivingEntity target = this.func_70638_az();
		 
		 for (int i = -1; i < 2; i++)
		 {
			 PrometheanShotDark ent = new PrometheanShotDark(this.field_70170_p, this, 20.0F);
			 ent.func_70107_b(ent.func_226277_ct_(), ent.func_226278_cu_() + 1.5, ent.func_226281_cx_());
			 Vector3d ang = target.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.6);
			 ang = ang.func_178785_b(ModHelper.toRadianF(10F)*i);
			 ent.func_213317_d(ang.func_72441_c(0, 0.2, 0));
			 this.field_70170_p.func_217376_c(ent);
		 }
	 }
	 
	 /**
	  * Aims like performRangedAttack, but fires five shots from -20 to +20 degrees.
	  */
	 public void performTripleAttack()
	 {
		 LivingEntity target = this.func_70638_az();
		 
		 for (int i = -2; i < 3; i++)
		 {
			 PrometheanShotDark ent = new PrometheanShotDark(this.field_70170_p, this, 20.0F);
			 ent.func_70107_b(ent.func_226277_ct_(), ent.func_226278_cu_() + 1.5, ent.func_226281_cx_());
			 Vector3d ang = target.func_213303_ch().func_178788_d(this.func_213303_ch()).func_72432_b().func_186678_a(0.6);
			 ang = ang.func_178785_b(ModHelper.toRadianF(10F)*i);
			 ent.func_213317_d(ang.func_72441_c(0, 0.2, 0));
			 this.field_70170_p.func_217376_c(ent);
		 }
	 }
	
	/**
	 * Sends the altar and the phase to the client; readSpawnData reads the same four ints in the
	 * same order, so both methods must change together. altar must be non-null here.
	 */
	@Override
	public void writeSpawnData(PacketBuffer buffer)
	{
		buffer.writeInt(altar.func_177958_n());
		buffer.writeInt(altar.func_177956_o());
		buffer.writeInt(altar.func_177952_p());
		buffer.writeInt(this.getPhase());
	}

	@Override
	public void readSpawnData(PacketBuffer additionalData)
	{
		this.altar = new BlockPos(additionalData.readInt(), additionalData.readInt(), additionalData.readInt());
		this.setPhase(additionalData.readInt());
	}
	
	@Override
	public IPacket<?> func_213297_N()
	{
	    return NetworkHooks.getEntitySpawningPacket(this);
	}
 }
