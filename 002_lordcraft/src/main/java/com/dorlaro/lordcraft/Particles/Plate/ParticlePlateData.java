package com.dorlaro.lordcraft.Particles.Plate;

import com.mojang.brigadier.StringReader;
import com.mojang.serialization.Codec;

import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

/**
 * The particle data of the elemental plates' activation burst (PlateItem.activateEffectClient emits
 * it around the player). Each plate has its own particle type (Entries.Particles heal_particle ...
 * change_particle), so the data is the type and nothing more; the proxy keeps one per plate.
 */
public class ParticlePlateData implements IParticleData
{
    /**
     * Reads the data from a command or a packet: there is nothing besides the type to read.
     */
    public static final IParticleData.IDeserializer<ParticlePlateData> DESERIALIZER = new IParticleData.IDeserializer<ParticlePlateData>()
    {
        @Override
        public ParticlePlateData func_197544_b(ParticleType<ParticlePlateData> type, StringReader reader)
        {
            // Command text after the type carries nothing for this data, so the reader is left
            // untouched.
            return new ParticlePlateData(type);
        }

        @Override
        public ParticlePlateData func_197543_b(ParticleType<ParticlePlateData> type, PacketBuffer buffer)
        {
            // Nothing is read from the packet, matching func_197553_a, which writes nothing.
            // Reading bytes here would shift the rest of the packet.
            return new ParticlePlateData(type);
        }
    };

    private final ParticleType<?> type;

    public ParticlePlateData(ParticleType<?> type)
    {
        this.type = type;
    }

    @Override
    public ParticleType<?> func_197554_b()
    {
        return type;
    }

    /**
     * Writes the data after the type in a particle packet: there is nothing to write.
     */
    @Override
    public void func_197553_a(PacketBuffer buffer)
    {
    }

    /**
     * The data as command text: the type's name.
     */
    @Override
    public String func_197555_a()
    {
        // String.valueOf gives "null" instead of throwing when the type has no registry name.
        return String.valueOf(type.getRegistryName());
    }

    /**
     * The particle type of a plate: its data is a ParticlePlateData of that type.
     */
    public static class Type extends ParticleType<ParticlePlateData>
    {
        /**
         * Each plate type has its own codec because the decoded data must carry this type. Every
         * decode gives a new ParticlePlateData.
         */
        private final Codec<ParticlePlateData> codec = Codec.unit(() -> new ParticlePlateData(this));

        public Type(boolean alwaysShow)
        {
            super(alwaysShow, DESERIALIZER);
        }

        @Override
        public Codec<ParticlePlateData> func_230522_e_()
        {
            return codec;
        }
    }
}
