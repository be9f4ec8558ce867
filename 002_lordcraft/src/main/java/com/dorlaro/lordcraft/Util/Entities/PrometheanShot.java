package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The shot an air promethean fires while it swoops. It starts at the promethean, flies with the
 * motion it is given, falling a little as thrown things do, hurts the first entity it hits (blamed
 * on the promethean) and is gone on any hit, or after {@link #LIFETIME} ticks.
 */
public class PrometheanShot extends ThrowableEntity {

    public static final float DEFAULT_DAMAGE = 4.0F;
    public static final int LIFETIME = 100;

    /**
     * Saved with the shot, so a reloaded shot keeps the damage its owner set.
     */
    protected float damage = DEFAULT_DAMAGE;

    public PrometheanShot(EntityType<? extends PrometheanShot> type, World world) {
        super(type, world);
    }

    /**
     * A shot at the owner's position, owned by it; the caller sets its motion and spawns it.
     */
    public PrometheanShot(World world, LivingEntity owner) {
        this(Entities.PROMETHEAN_SHOT_ENTITY, world, owner);
    }

    protected PrometheanShot(EntityType<? extends PrometheanShot> type, World world, LivingEntity owner) {
        // Placed at the owner's position, not its eyes; callers raise it if needed.
        super(type, owner.func_226277_ct_(), owner.func_226278_cu_(), owner.func_226281_cx_(), world);
        this.func_212361_a(owner);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Clients only draw one particle a tick at mid-height. Only the server removes the shot
        // after LIFETIME ticks.
        if (this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() * 0.5D, this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
        } else if (this.field_70173_aa > LIFETIME) {
            this.func_70106_y();
        }
    }

    /**
     * The damage this shot deals, blamed on its owner.
     */
    protected DamageSource getDamageSource() {
        return DamageSource.func_76356_a(this, this.func_234616_v_());
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        // Damage is dealt only on the server; clients deal none.
        if (!ModHelper.isServerWorld(this.field_70170_p)) return;
        Entity target = result.func_216348_a();
        target.func_70097_a(getDamageSource(), damage);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        // The entity hit is handled inside super first, so damage lands before the shot is
        // removed.
        super.func_70227_a(result);
        if (ModHelper.isServerWorld(this.field_70170_p)) this.func_70106_y();
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74776_a("damage", damage);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A missing "damage" keeps the constructor's value.
        if (compound.func_74764_b("damage")) damage = compound.func_74760_g("damage");
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
