/*
 * Fire-and-wind blast started from outside through shieldBlast rather than through item use. It
 * finds the first artifact stack in the player's main inventory and spends charge+1 pips. It then
 * burns and damages living entities in a forward cone, pushes every nearby living entity away,
 * messages the player and plays a sound. The charge level scales the radius, the damage and the
 * push strength.
 */
package com.dorlaro.lordcraft.Items.Artifacts;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Util.Damage.DamageSourceElemental;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SEntityVelocityPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;

public class ArtifactFireAir extends SuperArtifactItem {

    public ArtifactFireAir(String name) {
        super(name);
    }

    @Override
    public int getMaxCharges() {
        return 3;
    }

    /**
     * Must run on the server with a ServerPlayerEntity, because the player and any pushed players
     * are cast to it. Only the first matching stack counts: the loop breaks after it whether or
     * not the drain succeeds.
     */
    public static void shieldBlast(PlayerEntity player) {
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack.func_77973_b() != ModItems.ARTIFACT_FIRE_AIR) continue;
            int charge = SuperArtifactItem.getCharges(stack);
            if (DataStorageHelper.drainPips(player, charge+1, false)) {
                // Example: charge 2 gives radius 12, fire damage 8 and push scale 4.5, with a
                // vertical push of 2.25.
                final double aoeR = 8 + 2*charge;
                Vector3d playerPos = player.func_213303_ch();
                Vector3d playerLook = player.func_70040_Z();

                // The search box is a cube. Burning uses the true distance, but knockback reaches
                // every living entity in the cube, including those in corners beyond the radius.
                AxisAlignedBB bb = new AxisAlignedBB(-aoeR, -aoeR, -aoeR, aoeR, aoeR, aoeR);
                player.field_70170_p.func_175674_a(player, bb.func_191194_a(playerPos), e -> e instanceof LivingEntity).forEach(e -> {
                    Vector3d ePos = e.func_213303_ch();
    
                    // burn entities in front of player
                    if (ePos.func_72438_d(playerPos) <= aoeR) {
                        Vector3d eVec = ePos.func_178788_d(playerPos);
                        double dot = eVec.func_72430_b(playerLook);
                        // This is the angle between the look vector and the direction to the
                        // target. Sixty degrees on each side makes a 120-degree cone.
                        double angle = Math.acos(dot / (playerLook.func_72433_c()*eVec.func_72433_c()));
                        if (Math.toRadians(60) >= angle) {
                            e.func_70015_d(10);
                            e.func_70097_a(DamageSourceElemental.FIREDAMAGE, 4+charge*2);
                        }
                    }
    
                    // knock back
                    Vector3d vec = ePos.func_178788_d(playerPos);
                    vec = vec.func_72432_b();
                    double pScale = 1.5*(charge + 1);
                    if (e instanceof PlayerEntity) {
                        // Other players are pushed at half strength when this server check passes,
                        // and not at all otherwise.
                        if (player.field_70170_p.func_73046_m().func_71219_W()) pScale *= 0.5;
                        else pScale = 0;
                    }
                    if (pScale != 0) {
                        e.func_70024_g(vec.field_72450_a*pScale, vec.field_72448_b*pScale*0.5, vec.field_72449_c*pScale);
                        // Pushed players are sent a velocity packet so their own client applies
                        // the push.
                        if (e instanceof PlayerEntity) {
                            ((ServerPlayerEntity) e).field_71135_a.func_147359_a(new SEntityVelocityPacket(e));
                        }
                    }
                });
    
                // Sends the player two messages carrying the FLAME and LIFT spell ordinals.
                NetworkHelper.dataToPlayer((ServerPlayerEntity) player, "scc", ESpell.FLAME.ordinal());
                NetworkHelper.dataToPlayer((ServerPlayerEntity) player, "sca", ESpell.LIFT.ordinal());
                player.field_70170_p.func_184133_a(null, player.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.PLAYERS, 1f, 1f);
            }
            break;
        }
    }
}
