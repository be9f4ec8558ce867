package com.dorlaro.lordcraft.Block;

import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Base block for the mod. Like basicItem, constructing one names it, puts it in the creative tab,
 * adds it to MainClass.blocks under its EBlocks name and registers it and its ItemBlock with the
 * game, so each EBlocks constant must be constructed only once. The num argument is ignored.
 */
public class basicBlock extends Block implements ILordCraftBlock {

	/**
	 * Without a sound argument the block keeps Block's default sound.
	 */
	public basicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, int num) {
		super(material);
		setup(block, tool, miningLevel, hardness, light, resistance);
	}

	/**
	 * preset is one of CommonValues.BLOCKPRESETS: tool, mining level, hardness, light, resistance,
	 * material, sound.
	 */
	public basicBlock(EBlocks block, Object[] preset, int num) {
		// The preset order is fixed: a wrong type throws ClassCastException, a short array
		// ArrayIndexOutOfBoundsException, and a null mining level a NullPointerException when
		// unboxed.
		super((Material) preset[5]);
		setup(block, (String) preset[0], (Integer) preset[1], (Float) preset[2], (Float) preset[3], (Float) preset[4]);
		this.func_149672_a((SoundType) preset[6]);
	}

	public basicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, Material material, SoundType stepSound, int num) {
		super(material);
		setup(block, tool, miningLevel, hardness, light, resistance);
		this.func_149672_a(stepSound);
	}

	// Without a material the block is rock
	public basicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, SoundType stepSound, int num) {
		super(Material.field_151576_e);
		setup(block, tool, miningLevel, hardness, light, resistance);
		this.func_149672_a(stepSound);
	}

	public basicBlock(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance, int num) {
		super(Material.field_151576_e);
		setup(block, tool, miningLevel, hardness, light, resistance);
	}

	/**
	 * Runs inside the constructor, so a subclass's own fields are still unset when the block is
	 * registered.
	 */
	private void setup(EBlocks block, String tool, int miningLevel, float hardness, float light, float resistance) {
		this.func_149663_c(block.getName());
		this.func_149647_a(MainClass.tab);
		this.setHarvestLevel(tool, miningLevel);
		this.func_149711_c(hardness);
		this.func_149715_a(light);
		this.func_149752_b(resistance);
		// This put is what makes EBlocks.getBlock work for this constant.
		MainClass.blocks.put(block.getName(), this);
		// The block and its item share the registry name "lordcraft:<name>"
		GameRegistry.register(this, new ResourceLocation("lordcraft:" + block.getName()));
		// The ItemBlock is created here, so Item.getItemFromBlock in initModel finds an item for
		// this block.
		GameRegistry.register(new ItemBlock(this), new ResourceLocation("lordcraft:" + block.getName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void initModel() {
		try {
			// One inventory model for the block's item, whatever its metadata; substring(5) drops
			// the "tile." prefix of the unlocalized name.
			final ModelResourceLocation resource = new ModelResourceLocation("lordcraft:" + this.func_149739_a().substring(5), "inventory");
			Item item = Item.func_150898_a(this);

			ModelBakery.registerItemVariants(item, new ResourceLocation[] {
					resource
			});

			// The stack is ignored, so every metadata and NBT of the item shows this one model.
			ModelLoader.setCustomMeshDefinition(item, new ItemMeshDefinition()
			{
				@Override
				public ModelResourceLocation func_178113_a(ItemStack stack)
				{
					return resource;
				}
			});
		} catch(Exception e) {}
	}

	@Override
	public String getName() {
		// Returns the unlocalized name, "tile." prefix included.
		return this.func_149739_a();
	}
}
