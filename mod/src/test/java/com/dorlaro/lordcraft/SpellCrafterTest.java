/*
 * Drives the spell crafter's client screen by clicks at panel offsets. The test places and opens
 * the block, puts a blank crystal into container slot 0, then picks a focus and a spell, moves a
 * slider, sets a toggle, types a name and completes. After one tick the spell read back from slot
 * 0's crystal must match the screen's choices.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.SpellCasting.SpellCrystal;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** The spell crafter's screen designs a spell and writes it into the crystal in its slot. */
class SpellCrafterTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	/** A left click on the element placed at (ex, ey) of the panel. */
	static void click(SpellCrafterScreen s, int ex, int ey) {
		// The extra 2 pixels land the click inside the element rather than on its top-left edge,
		// with s.x and s.y as the panel's corner on screen.
		s.func_231044_a_(s.x + ex + 2, s.y + ey + 2, 0);
	}

	@Test
	void aChosenFocusSpellSlidersTogglesAndNameGoIntoTheCrystal() {
		EntityPlayerMP p = Launcher.joinPlayer("Designer");
		DataStorageHelper.unlockResearch(p, EResearch.BOLT_SPELL);
		BlockPos pos = new BlockPos(5, 64, 5);
		Casting.world().func_175656_a(pos, ModBlocks.SPELL_CRAFTER.func_176223_P());
		MachinePlay.hold(p, null);
		Casting.click(pos, EnumFacing.UP);
		Container c = (Container) p.field_71070_bA;
		p.field_71071_by.func_70437_b(new ItemStack(ModItems.SPELL_CRYSTAL));
		// A PICKUP click with button 0 on slot 0 places the crystal into the crafter's slot, which
		// is read back at the end.
		c.func_184996_a(0, 0, ClickType.PICKUP, p);

		SpellCrafterScreen s = (SpellCrafterScreen) Minecraft.func_71410_x().field_71462_r;
		click(s, 82, 7); // the first focus
		assertNotNull(s.focus);
		click(s, 28, 79); // the spell view
		click(s, 82, 7); // the first spell for it
		assertNotNull(s.spell);
		// The slider's far end, 109 past its start, sets potency to its top, asserted as 2.0
		// below.
		click(s, 82 + 109, 154); // potency to the top
		click(s, 82, 128); // frugal
		click(s, 8, 7); // the name box
		"Zap".chars().forEach(ch -> s.func_231042_a_((char) ch, 0));
		click(s, 32, 113); // complete
		Launcher.tick(1);

		SpellContainer spell = SpellCrystal.getSpell(c.func_75139_a(0).func_75211_c());
		assertSame(s.focus, spell.focus);
		assertSame(s.spell, spell.spell);
		assertEquals(2.0, spell.potency, 1e-9);
		assertTrue(spell.frugal);
		assertEquals("Zap", spell.name);
	}
}
