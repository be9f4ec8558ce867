package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A spirit of the void: a weightless, unhurtable wisp trailing particles that fades after a
 * while. The void eye releases a wandering one, which drifts about slowly for
 * {@link #WANDER_LIFETIME} ticks. The ascension matrix summons an ascension spirit, which hovers
 * where it appeared for {@link #ASCENSION_LIFETIME} ticks (the matrix answers no one while it is
 * there); clicking it asks the server for the dialogue screen ("dvo").<br><br>
 *
 * Entries.Entities has no type for it, so it brings its own, {@link #WANDERING_SPIRIT_ENTITY}
 * ({@value #ID}), which the entity registration must register.
 */
public class WanderingSpirit extends Entity {

    public static final String ID = "lordcraft:wandering_spirit";
    public static final EntityType<WanderingSpirit> WANDERING_SPIRIT_ENTITY;

    static {
        // The builder's factory is the (type, world) constructor, which is also how a client
        // builds the spirit from the spawn packet, so the ascension flag reaches clients only
        // through the synced data parameter. Hitbox 0.6 wide, 0.8 tall.
        WANDERING_SPIRIT_ENTITY = EntityType.Builder.<WanderingSpirit>func_220322_a(WanderingSpirit::new, EntityClassification.MISC).func_220321_a(0.6F, 0.8F).func_206830_a(ID);
        // Forge registers the type by this registry name, so it must be set before registration.
        WANDERING_SPIRIT_ENTITY.setRegistryName(ID);
    }

    public static final int WANDER_LIFETIME = 200;
    public static final int ASCENSION_LIFETIME = 1200;
    /**
     * Ticks between two changes of a wandering spirit's drift.
     */
    private static final int DRIFT_CHANGE = 20;
    private static final double DRIFT_SPEED = 0.05D;

    /**
     * Synced so both sides agree whether the spirit wanders, since the client moves it too.
     */
    private static final DataParameter<Boolean> ASCENSION = EntityDataManager.func_187226_a(WanderingSpirit.class, DataSerializers.field_187198_h);

    private int age;

    public WanderingSpirit(EntityType<? extends WanderingSpirit> type, World world) {
        super(type, world);
        // No gravity: it moves only by the drift it is given.
        this.func_189654_d(true);
    }

    /**
     * A wandering spirit (void eye).
     */
    public WanderingSpirit(World world) {
        this(world, false);
    }

    /**
     * An ascension spirit when {@code ascension} is true (ascension matrix), else a wandering one.
     */
    public WanderingSpirit(World world, boolean ascension) {
        this(WANDERING_SPIRIT_ENTITY, world);
        // Set after the super constructor, which has already registered the default false.
        this.field_70180_af.func_187227_b(ASCENSION, ascension);
    }

    public boolean isAscension() {
        return this.field_70180_af.func_187225_a(ASCENSION);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ASCENSION, false);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Age counts on both sides, but only the server removes the spirit.
        age++;
        if (this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, this.func_226282_d_(0.5D), this.func_226279_cv_(), this.func_226287_g_(0.5D), 0.0D, 0.02D, 0.0D);
        } else {
            // Strictly over: a wanderer is removed on its 201st tick (age 201 > 200), an ascension
            // spirit on its 1201st.
            if (age > (isAscension() ? ASCENSION_LIFETIME : WANDER_LIFETIME)) {
                this.func_70106_y();
                return;
            }
            // Ticks 1, 21, 41 and so on, so the first drift is chosen on the first tick.
            // Horizontal speed is always 0.05; vertical speed lies between -0.025 and 0.025.
            if (!isAscension() && age % DRIFT_CHANGE == 1) {
                double angle = this.field_70146_Z.nextDouble() * Math.PI * 2.0D;
                this.func_213317_d(new Vector3d(Math.cos(angle) * DRIFT_SPEED, (this.field_70146_Z.nextDouble() - 0.5D) * DRIFT_SPEED, Math.sin(angle) * DRIFT_SPEED));
            }
        }
        // Runs on both sides. Nothing here slows the spirit, so it drifts evenly until the next
        // change.
        if (!isAscension()) this.func_213315_a(MoverType.SELF, this.func_213322_ci());
    }

    /**
     * Clicking an ascension spirit asks the server for the dialogue screen.
     */
    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        // Main hand only, so a click that also reaches the off hand asks only once.
        if (!isAscension() || hand != Hand.MAIN_HAND) return ActionResultType.PASS;
        if (!ModHelper.isServerWorld(player.field_70170_p)) NetworkHelper.dataToServer("dvo");
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    /**
     * Spirits take no harm; only the void takes them.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Void damage removes the spirit on the server. Returning false means no hit is ever
        // taken.
        if (source == DamageSource.field_76380_i && ModHelper.isServerWorld(this.field_70170_p)) this.func_70106_y();
        return false;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74757_a("ascension", isAscension());
        // Age is saved so a reloaded spirit does not restart its lifetime; a tag without it reads
        // 0.
        compound.func_74768_a("age", age);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.field_70180_af.func_187227_b(ASCENSION, compound.func_74767_n("ascension"));
        age = compound.func_74762_e("age");
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
