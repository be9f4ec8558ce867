package com.dorlaro.lordcraft.Util.Helpers;

import com.sun.javafx.geom.Vec3d;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class InputHelper {
    /**
     * Check if mouse x/y is in the area from (x1, y1) to (x2, y2)
     */
    public static boolean mouseInArea(double mouseX, double mouseY, int x1, int y1, int x2, int y2)
    {
        // Left and top edges count as inside, right and bottom edges do not, so two areas sharing
        // an edge never both match.
        return mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;
    }

    /**
     * Simple raytrace in Minecraft.
     * @param player The player to place the raytrace. Must have knowledge on world and position.
     * @param reachDistance Distance to travel.
     * @param partialTicks Part of a tick that has passed.
     * @return BlockRayTraceResult to analyse
     */
    public static BlockRayTraceResult rayTrace(PlayerEntity player, double reachDistance, float partialTicks) {
        Vector3d start = player.func_174824_e(partialTicks);
        Vector3d lookVec = player.func_70676_i(partialTicks);
        // The end point lies reachDistance blocks along the look direction from the eye; block
        // outlines are hit and fluids are passed through.
        Vector3d end = start.func_72441_c(lookVec.field_72450_a * reachDistance, lookVec.field_72448_b * reachDistance, lookVec.field_72449_c * reachDistance);
        RayTraceContext rayTraceContext =  new RayTraceContext(start, end, RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player);
        return player.field_70170_p.func_217299_a(rayTraceContext);
    }

    /**
     * Lightly based on the Minecraft raytrace code, find the block / entity you are looking at.
     *
     * @param player The player we are interesected with.
     * @param range The range to look at.
     * @param partialTicks Ticks that passed.
     * @return RayTraceResult to analyse
     */
    public static RayTraceResult getMouseOver(PlayerEntity player, double range, float partialTicks)
    {
        // Returns null when there is no player or no world to trace in.
        if (player == null || player.field_70170_p == null)
            return null;

        RayTraceResult result = player.func_213324_a(range, partialTicks, false);
        Vector3d eyePos = player.func_174824_e(partialTicks);
        // This is a squared distance. It is compared only with other squared distances below, and
        // it is the squared limit for the entity search.
        double blockDist = result.func_216347_e().func_72436_e(eyePos);

        // The look vector is taken at a full tick, while the eye position uses partialTicks.
        Vector3d lookVec = player.func_70676_i(1.0F);
        Vector3d vec32 = eyePos.func_72441_c(lookVec.field_72450_a * range, lookVec.field_72448_b * range, lookVec.field_72449_c * range);
        // The entity search box is the player's box stretched along the look ray by range and
        // grown one block on every side.
        AxisAlignedBB axisalignedbb = player.func_174813_aQ().func_216361_a(lookVec.func_186678_a(range)).func_72314_b(1.0D, 1.0D, 1.0D);
        EntityRayTraceResult entityraytraceresult = getEntityHitResult(player, eyePos, vec32, axisalignedbb, (candidate) -> {
            return !candidate.func_175149_v() && candidate.func_70067_L();
        }, blockDist);
        if (entityraytraceresult != null) {
            Entity entity = entityraytraceresult.func_216348_a();
            Vector3d vec33 = entityraytraceresult.func_216347_e();
            double d2 = eyePos.func_72436_e(vec33);
            // An entity hit farther than the block hit becomes a miss result at the entity's hit
            // point. A nearer hit replaces the block result only for living entities.
            if (d2 > blockDist) {
                result = BlockRayTraceResult.func_216352_a(vec33, Direction.func_210769_a(lookVec.field_72450_a, lookVec.field_72448_b, lookVec.field_72449_c), new BlockPos(vec33));
            } else if (entity instanceof LivingEntity) {
                result = entityraytraceresult;
            }
        }
        return result;
    }

    /**
     * Find what the cursor is looking at our target on the entity side.
     *
     * @param attacker Entity doing the looking.
     * @param start Start of the look vect
     * @param end End of the look vect
     * @param searchBox Area in which entities are searched.
     * @param filter Filter for testing. Can use a lambda for this.
     * @param maxDistance max (squared) distance that is allowed
     * @return Special entity raytrace result (hence the name result)
     */
    public static EntityRayTraceResult getEntityHitResult(Entity attacker, Vector3d start, Vector3d end, AxisAlignedBB searchBox, Predicate<Entity> filter, double maxDistance) {
        World world = attacker.field_70170_p;
        double d0 = maxDistance;
        Entity entity = null;
        Vector3d vec3d = null;

        // d0 is the best squared distance so far and starts at maxDistance; farther hits are
        // ignored.
        for(Entity entity1 : world.func_175674_a(attacker, searchBox, filter)) {
            AxisAlignedBB axisalignedbb = entity1.func_174813_aQ().func_186662_g((double)entity1.func_70111_Y());
            Optional<Vector3d> optional = axisalignedbb.func_216365_b(start, end);
            // An entity whose box already holds the start point wins at distance 0, at the entry
            // point if there is one, else at the start.
            if (axisalignedbb.func_72318_a(start)) {
                if (d0 >= 0.0D) {
                    entity = entity1;
                    vec3d = optional.orElse(start);
                    d0 = 0.0D;
                }
            } else if (optional.isPresent()) {
                Vector3d vec3d1 = optional.get();
                double d1 = start.func_72436_e(vec3d1);
                // Once d0 is 0, any later intersected entity still passes this test and replaces
                // the current pick.
                if (d1 < d0 || d0 == 0.0D) {
                    // Entities in the attacker's riding stack that refuse rider interaction are
                    // taken only while d0 is 0, and they never lower d0.
                    if (entity1.func_184208_bv() == attacker.func_184208_bv() && !entity1.canRiderInteract()) {
                        if (d0 == 0.0D) {
                            entity = entity1;
                            vec3d = vec3d1;
                        }
                    } else {
                        entity = entity1;
                        vec3d = vec3d1;
                        d0 = d1;
                    }
                }
            }
        }

        return entity == null ? null : new EntityRayTraceResult(entity, vec3d);
    }

    /**
     * Get a vector from the pitch and yaw of the view.
     *
     * @param pitch Pitch of view.
     * @param yaw Yaw of the view
     * @return Vec3d of the forward looking vector.
     */
    public static Vec3d getVectorForRotation(float pitch, float yaw) {
        // Degrees to radians, with yaw negated. Pitch 0, yaw 0 gives (0, 0, 1); yaw 90 gives (-1,
        // 0, 0); pitch 90 gives (0, -1, 0).
        float f = pitch * ((float)Math.PI / 180F);
        float f1 = -yaw * ((float)Math.PI / 180F);
        float f2 = MathHelper.func_76134_b(f1);
        float f3 = MathHelper.func_76126_a(f1);
        float f4 = MathHelper.func_76134_b(f);
        float f5 = MathHelper.func_76126_a(f);
        // Returns the JavaFX Vec3d type, not the Vector3d used by the rest of this class.
        return new Vec3d((double)(f3 * f4), (double)(-f5), (double)(f2 * f4));
    }
}
