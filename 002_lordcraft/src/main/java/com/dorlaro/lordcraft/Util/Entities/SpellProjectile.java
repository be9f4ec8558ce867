package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Entries.Particles;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Spells.FocusTypes.CascadeFocus;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The projectile of the projectile-type foci (projectile, cascade, trinity, arc, scatter). It
 * flies straight from the caster (or drops like a thrown item when the container's "lobbing"
 * modifier is on) and casts the container's spell, with the potency it was fired with, on the
 * first entity or block face it hits; then it is gone. A cascade projectile that hits an entity
 * fires a new one from there at the nearest other living entity within
 * {@link CascadeFocus#range} blocks that the chain has not hit yet.<br><br>
 *
 * The caster pays when firing (SpellContainer.airCast); the hit only casts. Clients see a trail
 * of the spell element's particles.
 */
public class SpellProjectile extends ThrowableEntity {

    /**
     * Ticks a projectile flies before it fades without a hit.
     */
    public static final int LIFETIME = 100;
    /**
     * The fall per tick of a lobbed projectile (that of a thrown item).
     */
    private static final float LOB_GRAVITY = 0.03F;
    /**
     * Speed of the projectiles a cascade fires on.
     */
    private static final float CASCADE_SPEED = 1.0F;

    /**
     * The ordinal of the spell carried, -1 for none; clients colour the trail with it.
     */
    private static final DataParameter<Integer> SPELL = EntityDataManager.func_187226_a(SpellProjectile.class, DataSerializers.field_187192_b);

    /**
     * When null the projectile casts nothing, but it still flies and ends on a hit.
     */
    @Nullable
    private SpellContainer container;
    /**
     * Fixed at firing and passed unchanged to every cascade projectile.
     */
    private double potency;
    /**
     * The entities a cascade chain has already hit, so it never returns to one (not saved: a
     * reloaded projectile starts a fresh chain).
     */
    private final List<UUID> chainHits = new ArrayList<>();

    public SpellProjectile(EntityType<? extends SpellProjectile> type, World world) {
        super(type, world);
    }

    /**
     * A projectile at the shooter's eyes carrying the container's spell with this potency; the
     * caller aims and spawns it.
     */
    public SpellProjectile(World world, PlayerEntity shooter, SpellContainer container, double potency) {
        super(Entities.SPELL_PROJECTILE_ENTITY, shooter, world);
        this.container = container;
        this.potency = potency;
        setSpell(container);
    }

    private void setSpell(@Nullable SpellContainer container) {
        this.field_70180_af.func_187227_b(SPELL, container == null || container.spell == null ? -1 : container.spell.ordinal());
    }

    @Override
    protected void func_70088_a() {
        // Until setSpell runs, clients draw the plain particle.
        this.field_70180_af.func_187214_a(SPELL, -1);
    }

    /**
     * Lobbing projectiles fall; the others fly straight.
     */
    @Override
    protected float func_70185_h() {
        // Without a container, or with the modifier off, it flies straight.
        return container != null && container.modifier ? LOB_GRAVITY : 0.0F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Clients only draw. Only the server removes the projectile after LIFETIME ticks.
        if (this.field_70170_p.field_72995_K) {
            spawnTrail(this, getSpellOrdinal());
        } else if (this.field_70173_aa > LIFETIME) {
            this.func_70106_y();
        }
    }

    private int getSpellOrdinal() {
        return this.field_70180_af.func_187225_a(SPELL);
    }

    /**
     * Two particles of the spell's element at the entity, drifting slightly (client).
     */
    static void spawnTrail(Entity entity, int spellOrdinal) {
        ESpell[] spells = ESpell.cached();
        // Any ordinal outside the spell list, -1 included, gives no element and so the plain
        // particle.
        EElement element = spellOrdinal >= 0 && spellOrdinal < spells.length ? spells[spellOrdinal].element : null;
        BasicParticleType type = spellParticle(element);
        for (int i = 0; i < 2; i++) {
            // Two particles a tick at mid-height, each moving at most 0.01 per axis.
            entity.field_70170_p.func_195594_a(type, entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_213302_cg() * 0.5D, entity.func_226281_cx_(),
                    (ModHelper.rand.nextDouble() - 0.5D) * 0.02D, (ModHelper.rand.nextDouble() - 0.5D) * 0.02D, (ModHelper.rand.nextDouble() - 0.5D) * 0.02D);
        }
    }

    /**
     * The spell particle of an element; no element uses the plain one.
     */
    static BasicParticleType spellParticle(@Nullable EElement element) {
        if (element == null) return (BasicParticleType) Particles.SPELL_PARTICLE;
        switch (element) {
            case WATER: return (BasicParticleType) Particles.WATER_SPELL_PARTICLE;
            case EARTH: return (BasicParticleType) Particles.EARTH_SPELL_PARTICLE;
            case FIRE: return (BasicParticleType) Particles.FIRE_SPELL_PARTICLE;
            case AIR: return (BasicParticleType) Particles.AIR_SPELL_PARTICLE;
            case LIGHT: return (BasicParticleType) Particles.LIGHT_SPELL_PARTICLE;
            case DARK: return (BasicParticleType) Particles.DARK_SPELL_PARTICLE;
            // Elements without a particle of their own use the energy one.
            default: return (BasicParticleType) Particles.ENERGY_SPELL_PARTICLE;
        }
    }

    @Nullable
    private PlayerEntity getCaster() {
        Entity shooter = this.func_234616_v_();
        // Null when the shooter is gone or is not a player; the hit then casts nothing.
        return shooter instanceof PlayerEntity ? (PlayerEntity) shooter : null;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        PlayerEntity caster = getCaster();
        // Even when nothing is cast here, func_70227_a still removes the projectile.
        if (!ModHelper.isServerWorld(this.field_70170_p) || container == null || caster == null) return;
        Entity target = result.func_216348_a();
        container.getSpell().cast(caster, target, container.spellMod, potency);
        // Only entity hits cascade; a block hit ends the chain.
        if (container.focus == ESpellFocus.CASCADE) cascadeFrom(caster, target);
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        super.func_230299_a_(result);
        PlayerEntity caster = getCaster();
        if (!ModHelper.isServerWorld(this.field_70170_p) || container == null || caster == null) return;
        container.getSpell().cast(caster, result.func_216350_a(), result.func_216354_b(), container.spellMod, potency);
    }

    /**
     * Any hit ends the projectile (on the server).
     */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (ModHelper.isServerWorld(this.field_70170_p)) this.func_70106_y();
    }

    /**
     * Fires the next projectile of a cascade from the entity just hit at the nearest living
     * entity within range that is neither the caster nor already hit.
     */
    private void cascadeFrom(PlayerEntity caster, Entity hit) {
        // Recorded before the search, so the entity just hit is never picked as the next one.
        chainHits.add(hit.func_110124_au());
        double r = CascadeFocus.range;
        // The box reaches r past every side, but only entities within r of the hit one pass the
        // distance test below.
        AxisAlignedBB box = hit.func_174813_aQ().func_72314_b(r, r, r);
        LivingEntity next = null;
        // Compared as squared distances: with r = 8 the limit starts at 64. On equal distance the
        // later entity wins.
        double best = r * r;
        for (LivingEntity e : this.field_70170_p.func_217357_a(LivingEntity.class, box)) {
            // Skips the caster, dead entities and every entity the chain has hit.
            if (e == caster || !e.func_70089_S() || chainHits.contains(e.func_110124_au())) continue;
            double d = e.func_70068_e(hit);
            if (d <= best) {
                best = d;
                next = e;
            }
        }
        // With no target the chain ends here.
        if (next == null) return;

        // The new projectile casts without charging again; the caster paid when the first was
        // fired. It is created at the caster's eyes and moved below.
        SpellProjectile p = new SpellProjectile(this.field_70170_p, caster, container, potency);
        // Copies the chain so far, so the next projectile never turns back to an earlier target.
        p.chainHits.addAll(chainHits);
        // Both ends sit at mid-height of their entities.
        Vector3d from = new Vector3d(hit.func_226277_ct_(), hit.func_226283_e_(0.5D), hit.func_226281_cx_());
        Vector3d to = new Vector3d(next.func_226277_ct_(), next.func_226283_e_(0.5D), next.func_226281_cx_());
        Vector3d dir = to.func_178788_d(from);
        // Starts just outside the entity hit, towards the next one, so it does not hit it again.
        Vector3d start = from.func_178787_e(dir.func_72432_b().func_186678_a(hit.func_213311_cf() * 0.5D + 0.3D));
        // For a hit entity 0.6 wide, the start lies 0.6 blocks from its centre (0.3 + 0.3).
        p.func_70107_b(start.field_72450_a, start.field_72448_b, start.field_72449_c);
        // Aimed along dir at speed 1.0 with no spread. The aim is normalised, so the length of dir
        // does not matter.
        p.func_70186_c(dir.field_72450_a, dir.field_72448_b, dir.field_72449_c, CASCADE_SPEED, 0.0F);
        this.field_70170_p.func_217376_c(p);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (container != null) compound.func_218657_a("spell", container.serialise());
        // Potency is saved even without a spell; a missing "potency" loads as 0.
        compound.func_74780_a("potency", potency);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        container = compound.func_74764_b("spell") ? SpellContainer.createFromNbt(compound.func_74775_l("spell")) : null;
        potency = compound.func_74769_h("potency");
        // The synced ordinal follows the loaded container, so clients keep the right trail colour.
        setSpell(container);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
