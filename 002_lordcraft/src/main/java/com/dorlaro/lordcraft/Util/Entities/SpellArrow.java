package com.dorlaro.lordcraft.Util.Entities;

import com.dorlaro.lordcraft.Entries.Entities;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The arrow of the arcane bow. Besides its arrow damage it casts the bow's spell once: on the
 * entity it hits, or on the face of the block it sticks in. The spell is cast for the player who
 * shot it, who pays the spell's mana then (creative players pay nothing); a player short of mana,
 * or lacking the spell's research, gets a plain arrow. An arrow without a spell, or not shot by a
 * player, is a plain arrow. Picked up, it gives back a normal arrow.
 */
public class SpellArrow extends AbstractArrowEntity {

    /**
     * The ordinal of the spell carried, -1 for none (or once cast); clients draw a trail of the
     * spell element's particles while it flies.
     */
    private static final DataParameter<Integer> SPELL = EntityDataManager.func_187226_a(SpellArrow.class, DataSerializers.field_187192_b);

    /**
     * Null for a plain arrow and once the spell has been cast.
     */
    @Nullable
    private SpellContainer container;

    public SpellArrow(EntityType<? extends SpellArrow> type, World world) {
        super(type, world);
    }

    public SpellArrow(World world, LivingEntity shooter, @Nullable SpellContainer container) {
        super(Entities.SPELL_ARROW_ENTITY, shooter, world);
        setContainer(container);
    }

    public SpellArrow(World world, double x, double y, double z, @Nullable SpellContainer container) {
        super(Entities.SPELL_ARROW_ENTITY, x, y, z, world);
        setContainer(container);
    }

    private void setContainer(@Nullable SpellContainer container) {
        this.container = container;
        // The synced ordinal follows the container, so clients stop the trail once the spell is
        // gone.
        this.field_70180_af.func_187227_b(SPELL, container == null || container.spell == null ? -1 : container.spell.ordinal());
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SPELL, -1);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K && !this.field_70254_i) {
            // The trail stops once the synced spell is -1.
            int spell = this.field_70180_af.func_187225_a(SPELL);
            if (spell >= 0) SpellProjectile.spawnTrail(this, spell);
        }
    }

    @Override
    protected ItemStack func_184550_j() {
        return new ItemStack(Items.field_151032_g);
    }

    /**
     * The caster, if the arrow still carries a spell, was shot by a player, and that player may
     * cast it now (research, mana).
     */
    @Nullable
    private PlayerEntity castingPlayer() {
        if (container == null || !ModHelper.isServerWorld(this.field_70170_p)) return null;
        Entity shooter = this.func_234616_v_();
        if (!(shooter instanceof PlayerEntity)) return null;
        PlayerEntity player = (PlayerEntity) shooter;
        // Creative players skip every check. Otherwise spell, then focus, then container must
        // allow the cast, and the && stops at the first refusal.
        if (!player.func_184812_l_() && !(container.getSpell().attemptCast(player) && container.getFocus().attemptCast(player) && container.canCast(player, false)))
            return null;
        return player;
    }

    /**
     * Pays and marks the spell used after a cast that did something.
     */
    private void spent(PlayerEntity player, boolean cast) {
        // Mana is drained only when the cast did something. The spell is dropped either way, so an
        // arrow casts at most once.
        if (cast) container.drainCost(player, false);
        setContainer(null);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // The spell goes to the entity hit before the arrow's own hit handling runs.
        PlayerEntity player = castingPlayer();
        if (player != null) {
            spent(player, container.getSpell().cast(player, result.func_216348_a(), container.spellMod, container.effectivePotency(0, false)));
        }
        super.func_213868_a(result);
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        // Here the arrow's block handling runs first, then the spell is cast on the block and the
        // face hit.
        super.func_230299_a_(result);
        PlayerEntity player = castingPlayer();
        if (player != null) {
            spent(player, container.getSpell().cast(player, result.func_216350_a(), result.func_216354_b(), container.spellMod, container.effectivePotency(0, false)));
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // A spent or plain arrow saves no spell, and so loads as a plain arrow.
        if (container != null) compound.func_218657_a("spell", container.serialise());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Rebuilds the synced ordinal from the loaded container too.
        setContainer(compound.func_74764_b("spell") ? SpellContainer.createFromNbt(compound.func_74775_l("spell")) : null);
    }

    @Override
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
