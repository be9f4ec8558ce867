// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
}
