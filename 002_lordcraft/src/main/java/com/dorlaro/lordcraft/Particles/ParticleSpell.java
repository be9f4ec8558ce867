package com.dorlaro.lordcraft.Particles;

import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;

/**
 * CLIENT SIDE. The particle of the spell particle types (Entries.Particles SPELL and the element
 * ones). It starts moving with the speed it is spawned with; ModHelper's rings and bursts then set
 * the speed they want with {@link #setVelocity(double, double, double)}.
 */
public class ParticleSpell extends Particle
{
    protected ParticleSpell(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        // The base constructor only places the particle, so the spawn speed is written afterwards
        // and the particle starts with the speed it was spawned with.
        super(world, x, y, z);
        setVelocity(xSpeed, ySpeed, zSpeed);
    }

    public void setVelocity(double x, double y, double z)
    {
        // These three fields are the motion the particle keeps. ModHelper calls this again to
        // replace the spawn speed.
        this.field_187129_i = x;
        this.field_187130_j = y;
        this.field_187131_k = z;
    }

    /**
     * Registered for each spell particle type; the particle manager asks it for the particle.
     */
    public static class Factory implements IParticleFactory<BasicParticleType>
    {
        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            return new ParticleSpell(world, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }
}
