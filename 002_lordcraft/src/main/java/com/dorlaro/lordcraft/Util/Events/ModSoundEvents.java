/*
 * Registers the mod's custom sounds through a deferred register. Each entry gets the lordcraft
 * namespace and its own name, and register must be called with the mod event bus so the entries
 * are created when the registry fires.
 */
package com.dorlaro.lordcraft.Util.Events;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSoundEvents {

    /**
     * Any entry must be added through registerSound before register attaches this register to the
     * bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "lordcraft");

    public static final RegistryObject<SoundEvent> PENGUIN_STEP = registerSound("penguin_step");
    public static final RegistryObject<SoundEvent> PENGUIN_AMBIENT = registerSound("penguin_ambient");
    public static final RegistryObject<SoundEvent> PENGUIN_HURT = registerSound("penguin_hurt");
    public static final RegistryObject<SoundEvent> PENGUIN_DEATH = registerSound("penguin_death");
    
    public static final RegistryObject<SoundEvent> PENGUIN_FLAP = registerSound("penguin_flap");
    
    public static final RegistryObject<SoundEvent> CRYSTAL_CHIME = registerSound("crystal_chime");

    @SuppressWarnings("deprecation")
	private static RegistryObject<SoundEvent> registerSound(String name) {
        // The supplier builds each SoundEvent lazily, when the registry event runs rather than at
        // class load.
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("lordcraft", name)));
    }

    public static void register(IEventBus modEventBus) {
        SOUND_EVENTS.register(modEventBus);
    }

}
