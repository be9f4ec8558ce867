package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Entities.WanderingSpirit;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/** Issue 17: the Lord Realms' blocks, used, random-ticked and worked with tools. */
class RealmsBlocksTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.CLIENT, run);
	}

	static Block block(String name) {
		return (Block) ForgeRegistry.forType(Block.class).getValue(new ResourceLocation("lordcraft", name));
	}

	static String lastMessage(EntityPlayerMP p) {
		return p.receivedChat.get(p.receivedChat.size() - 1).func_150260_c();
	}

	@Test
	void ascensionMatrixSummonsASpiritForTheResearchedAndTheBookTakesThemIntoTheRealms() {
		EntityPlayerMP p = Launcher.joinPlayer("Ascendant");
		BlockPos pos = new BlockPos(p.field_70165_t, p.field_70163_u + 1, p.field_70161_v + 2);
		Casting.world().func_175656_a(pos, block("ascension_matrixb").func_176223_P());
		MachinePlay.click(p, null, pos);
		assertEquals("lordcraft.research.missing", lastMessage(p));
		DataStorageHelper.unlockResearch(p, EResearch.ASCENSION);
		MachinePlay.click(p, null, pos);
		assertEquals(1, Casting.world().field_72996_f.stream().filter(e -> e instanceof WanderingSpirit).count());

		NetworkHelper.dataToServer("pdc", 0); // the book's transport page, first destination
		assertSame(MainClass.LORD_REALMS, p.field_70170_p.func_234923_W_());
		assertEquals(2 * p.field_70170_p.func_234938_ad_(), p.field_70163_u);
		assertTrue(p.func_70644_a(MainClass.ascendant_grace));
	}
}
