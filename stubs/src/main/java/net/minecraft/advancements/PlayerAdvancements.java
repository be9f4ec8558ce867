// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

/**
 * One player's advancement progress: the criteria granted per advancement. The stand-in's advancements
 * carry no list of criteria, so an advancement counts as earned once any criterion of it is granted; the
 * first time that happens the player earns it and Forge's AdvancementEvent is posted.
 */
public class PlayerAdvancements {
	private final ServerPlayerEntity player;
	private final Map<ResourceLocation, Set<String>> granted = new HashMap<>();

	public PlayerAdvancements(ServerPlayerEntity player) {
		this.player = player;
	}

	/** Grants the criterion of the advancement; true if it was not granted yet. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		ResourceLocation id = advancement.func_192067_g();
		boolean earned = granted.containsKey(id);
		// Vanilla refuses a criterion name the advancement does not have; here any name is
		// recorded.
		if (!granted.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(criterion))
			return false;
		if (!earned)
			MinecraftForge.EVENT_BUS.post(new AdvancementEvent(player, advancement));
		return true;
	}

	/** The criteria granted so far for that advancement (none if it has no progress). */
	public Set<String> grantedCriteria(ResourceLocation advancement) {
		return Collections.unmodifiableSet(granted.getOrDefault(advancement, Collections.emptySet()));
	}
}
