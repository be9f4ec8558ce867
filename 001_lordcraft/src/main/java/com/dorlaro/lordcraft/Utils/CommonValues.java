/*
 * Shared constants for block setup: tool-type strings, numbered mining levels and preset Object
 * arrays read by position as tool type, mining level, three floats, a Material and a SoundType.
 */
package com.dorlaro.lordcraft.Utils;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class CommonValues {


	public static class TOOLTYPES
	{
		public static String PICKAXE = "pickaxe";
		public static String AXE = "axe";
		/**
		 * The field is named SPADE but the value consumers receive is "shovel".
		 */
		public static String SPADE = "shovel";
	}
	public static class MININGLEVEL
	{
		/**
		 * Levels step up by one, from NONE at 0 to MAGMITE at 5.
		 */
		public static int NONE = 0;
		public static int STONE = 1;
		public static int IRON = 2;
		public static int DIAMOND = 3;
		public static int OBSIDIAN = 4;
		public static int MAGMITE = 5;
	}

	/**
	 * All presets share the pickaxe type, level NONE, Material and SoundType. First float: 1f for
	 * STANDARD, 0f for INSTABREAK. Second: 1f only in the _LIGHT variants. Third: 10000f in
	 * BLASTRESIST variants, else 100f. The arrays are shared, so editing one element affects every
	 * user.
	 */
	public static class BLOCKPRESETS
	{
		public static Object[] STANDARD_BLASTRESIST = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,1f,0f,10000f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT_BLASTRESIST = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,1f,1f,10000f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,0f,0f,10000f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] INSTABREAK_BLASTRESIST_LIGHT = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,0f,1f,10000f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] STANDARD = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,1f,0f,100f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] STANDARD_LIGHT = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,1f,1f,100f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] INSTABREAK = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,0f,0f,100f,Material.field_151578_c,SoundType.field_185851_d};
		public static Object[] INSTABREAK_LIGHT = {TOOLTYPES.PICKAXE,MININGLEVEL.NONE,0f,1f,100f,Material.field_151578_c,SoundType.field_185851_d};
	}


}
