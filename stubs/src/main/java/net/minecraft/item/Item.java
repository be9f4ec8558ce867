// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

/**
 * One item class for both eras. An item made with {@code Item()} is a 1.10 item, one made with
 * {@code Item(Item.Properties)} a 1.16 item; each era's names stay in its own index (REGISTRY or BY_NAME_116).
 */
public class Item implements IForgeRegistryEntry<Item>, IItemProvider {
	/** Every named 1.10 item by registry name, in naming order: setRegistryName (which Forge's GameRegistry.register calls) enters it. */
	public static final Map<ResourceLocation, Item> REGISTRY = new LinkedHashMap<>();
	/** Every named 1.16 item (made from Item.Properties) by registry name, in naming order; the 1.16 registries and ItemStack NBT read from it. */
	public static final Map<ResourceLocation, Item> BY_NAME_116 = new LinkedHashMap<>();
	/** The item form of each block; an ItemBlock enters itself here when constructed. */
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

	protected static Random field_77697_d = new Random();
	/** The id of a held item's attack damage modifier (one id, so a new held item's modifier replaces the old one's). */
	protected static final UUID field_111210_e = UUID.nameUUIDFromBytes("item attack damage".getBytes(StandardCharsets.UTF_8));
	/** The id of a held item's attack speed modifier. */
	protected static final UUID field_185050_h = UUID.nameUUIDFromBytes("item attack speed".getBytes(StandardCharsets.UTF_8));

	protected int field_77777_bU = 64;
	private int maxDamage;
	protected boolean field_77787_bX;
	private Item containerItem;
	private String unlocalizedName;
	private CreativeTabs tabToDisplayOn;
	private ResourceLocation registryName;
	/** Made from Item.Properties (the 1.16 era). */
	private final boolean era116;
	private final ItemGroup group;
	private final boolean food;
	/** Forge: the kinds of tool this item is, with the harvest level of each (1.16 items, from the properties). */
	private final Map<ToolType, Integer> toolClasses;

	/** A 1.10 item. */
	public Item() {
		this.era116 = false;
		this.group = null;
		this.food = false;
		this.toolClasses = Collections.emptyMap();
	}

	/** A 1.16 item with the properties' stack size, durability, tab and food flag. */
	public Item(Item.Properties properties) {
		this.era116 = true;
		this.field_77777_bU = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.group = properties.group;
		this.food = properties.food;
		this.toolClasses = new LinkedHashMap<>(properties.toolClasses);
	}

	/** By registry name ("minecraft:iron_ingot", "lordcraft:arcane_tome"; no domain means minecraft), or null. */
	public static Item func_111206_d(String id) {
		Items.bootstrap();
		// The game also accepts a numeric item id here; this stub looks up names only.
		return REGISTRY.get(new ResourceLocation(id));
	}

	/** The block's item (an ItemBlock); vanilla blocks get theirs on first use. */
	public static Item func_150898_a(Block block) {
		if (block == null)
			return null;
		Item item = BLOCK_TO_ITEM.get(block);
		// The game gives null here; this stub makes the block an item.
		if (item == null) {
			item = new ItemBlock(block);
			if (block.getRegistryName() != null && !REGISTRY.containsKey(block.getRegistryName()))
				item.setRegistryName(block.getRegistryName());
		}
		return item;
	}

	@Override
	public Item setRegistryName(ResourceLocation name) {
		// Forge throws on any second call, even with the same name; this stub allows that.
		if (registryName != null && !registryName.equals(name))
			throw new IllegalStateException("Registry name already set: " + registryName + " -> " + name);
		registryName = name;
		(era116 ? BY_NAME_116 : REGISTRY).put(name, this);
		return this;
	}

	@Override
	public Item setRegistryName(String name) {
		return setRegistryName(new ResourceLocation(name));
	}

	public Item setRegistryName(String domain, String path) {
		return setRegistryName(new ResourceLocation(domain, path));
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registryName;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	/** The translation key: "item." + the unlocalized name (1.10), or "item.namespace.path" from the registry name (1.16). */
	public String func_77658_a() {
		if (era116)
			return "item." + (registryName == null ? "unregistered" : registryName.toString().replace(':', '.'));
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	public Item func_77625_d(int size) {
		field_77777_bU = size;
		return this;
	}

	public int func_77639_j() {
		return field_77777_bU;
	}

	public int getItemStackLimit(ItemStack stack) {
		return func_77639_j();
	}

	public Item func_77656_e(int damage) {
		maxDamage = damage;
		return this;
	}

	/** The durability (0 for items that don't wear). */
	int maxDamage() {
		return maxDamage;
	}

	public boolean func_77645_m() {
		return maxDamage > 0 && !field_77787_bX;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		field_77787_bX = hasSubtypes;
		return this;
	}

	public boolean func_77614_k() {
		return field_77787_bX;
	}

	public Item func_77637_a(CreativeTabs tab) {
		tabToDisplayOn = tab;
		return this;
	}

	public Item func_77642_a(Item container) {
		containerItem = container;
		return this;
	}

	public boolean func_77634_r() {
		return containerItem != null;
	}

	public boolean hasContainerItem(ItemStack stack) {
		return func_77634_r();
	}

	/** What stays in the crafting grid when this stack is used up, or null. */
	public ItemStack getContainerItem(ItemStack stack) {
		return hasContainerItem(stack) ? new ItemStack(containerItem) : null;
	}

	/** onItemRightClick (1.10 form): a 1.16 item answers in its func_77659_a. */
	public ActionResult<ItemStack> func_77659_a(ItemStack stack, World world, EntityPlayer player, EnumHand hand) {
		if (!era116 || !(player instanceof PlayerEntity p)) return new ActionResult<>(EnumActionResult.PASS, stack);
		return func_77659_a(world, p, Hand.valueOf(hand.name()));
	}

	/** onItemUse (1.10 form): a 1.16 item answers in its func_195939_a. */
	public EnumActionResult func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!era116 || !(player instanceof PlayerEntity p)) return EnumActionResult.PASS;
		return EnumActionResult.valueOf(func_195939_a(new ItemUseContext(world, p, Hand.valueOf(hand.name()), stack, pos, Direction.valueOf(facing.name()))).name());
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
	}

	public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> subItems) {
		subItems.add(new ItemStack(item));
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
	}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
		return HashMultimap.create();
	}

	// ---- 1.16 ----

	/** asItem */
	@Override
	public Item func_199767_j() {
		return this;
	}

	/** The creative tab the properties named, or null. */
	ItemGroup group() {
		return group;
	}

	/** isFood */
	public boolean func_219971_r() {
		return food;
	}

	/** getDisplayName: the stack's translation key as a text. */
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent(func_77667_c(stack));
	}

	/** onItemRightClick (1.16): passes, keeping the held stack. */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		// For a food item the game starts eating here; this stub passes.
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	/** onItemUse (1.16) */
	public ActionResultType func_195939_a(ItemUseContext context) {
		return ActionResultType.PASS;
	}

	/** itemInteractionForEntity */
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity player, LivingEntity target, Hand hand) {
		return ActionResultType.PASS;
	}

	/** hitEntity */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** onPlayerStoppedUsing */
	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {
	}

	/** isEnchantable: single, damageable items. */
	public boolean func_77616_k(ItemStack stack) {
		return func_77639_j() == 1 && func_77645_m();
	}

	/** getUseAction */
	public UseAction func_77661_b(ItemStack stack) {
		// The game gives EAT for a food item; this stub never does.
		return UseAction.NONE;
	}

	/** getUseDuration */
	public int func_77626_a(ItemStack stack) {
		// A food item takes 32 ticks in the game (16 if fast to eat); here always 0.
		return 0;
	}

	/** addInformation (1.16) */
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}

	/** getAttributeModifiers (1.16): none. */
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return ImmutableMultimap.of();
	}

	/** isIn: whether the tag holds this item. */
	public boolean func_206844_a(ITag<Item> tag) {
		return tag.func_230235_a_(this);
	}

	/** Forge: the names of the item tags holding this item. */
	public Set<ResourceLocation> getTags() {
		return Collections.unmodifiableSet(ItemTags.func_199903_a().getOwningTags(this));
	}

	/** Forge: the kinds of tool the item is (the ones its properties were given). */
	public Set<ToolType> getToolTypes(ItemStack stack) {
		return Collections.unmodifiableSet(toolClasses.keySet());
	}

	/** Forge: the item's harvest level as a tool of the kind (what its properties gave), -1 if it is no such tool. */
	public int getHarvestLevel(ItemStack stack, ToolType tool, PlayerEntity player, BlockState state) {
		return toolClasses.getOrDefault(tool, -1);
	}

	/** canHarvestBlock: whether the item gets drops from a block that needs a tool (plain items: none). */
	public boolean func_150897_b(BlockState state) {
		return false;
	}

	/** onCreated: a stack of the item was crafted or smelted by the player. */
	public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {
	}

	/** Forge: whether a worn chest item lets the wearer glide. */
	public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
		return false;
	}

	/** Forge: a gliding tick; false stops the glide. */
	public boolean elytraFlightTick(ItemStack stack, LivingEntity entity, int flightTicks) {
		return false;
	}

	/** Forge: furnace fuel ticks, -1 for the vanilla rule (not fuel). */
	public int getBurnTime(ItemStack stack, IRecipeType<?> recipeType) {
		return -1;
	}

	/** Forge: damaged items show a bar. */
	public boolean showDurabilityBar(ItemStack stack) {
		return stack.func_77951_h();
	}

	/** Forge: used-up share of the durability, 0 to 1. */
	public double getDurabilityForDisplay(ItemStack stack) {
		return maxDamage == 0 ? 0 : (double) stack.func_77960_j() / maxDamage;
	}

	/** Forge: the bar colour, green for new through red for used up. */
	public int getRGBDurabilityForDisplay(ItemStack stack) {
		float hue = (float) Math.max(0.0D, 1.0D - getDurabilityForDisplay(stack)) / 3.0F;
		return java.awt.Color.HSBtoRGB(hue, 1.0F, 1.0F) & 0xFFFFFF;
	}

	/** Forge: ticks an item entity of this stack lives (vanilla six thousand). */
	public int getEntityLifespan(ItemStack stack, World world) {
		return 6000;
	}

	/** Forge: each tick while the item is in use. */
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
	}

	/** Forge: whether a change of the held stack replays the equip animation. */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.equals(newStack);
	}

	@Override
	public String toString() {
		return registryName != null ? registryName.toString() : func_77658_a();
	}

	/** A 1.16 item's settings. */
	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		ItemGroup group;
		boolean food;
		final Map<ToolType, Integer> toolClasses = new LinkedHashMap<>();

		/** group */
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		/** maxStackSize */
		public Properties func_200917_a(int size) {
			// The game throws here once a durability is set; this stub allows a stack size with
			// it.
			this.maxStackSize = size;
			return this;
		}

		/** maxDamage: the durability (also makes the stack size 1). */
		public Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		/** defaultMaxDamage: the durability, unless one was already set. */
		Properties defaultMaxDamage(int maxDamage) {
			return this.maxDamage == 0 ? func_200918_c(maxDamage) : this;
		}

		/** Forge: the item is a tool of the kind at the harvest level. */
		public Properties addToolType(ToolType type, int level) {
			toolClasses.put(type, level);
			return this;
		}

		/** Marks a vanilla food item (the stand-in's Items). */
		Properties food() {
			this.food = true;
			return this;
		}
	}

	public static class ToolMaterial {
		private final String name;
		private final int harvestLevel;
		private final int maxUses;
		private final float efficiencyOnProperMaterial;
		private final float damageVsEntity;
		private final int enchantability;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
			this.name = name;
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiencyOnProperMaterial = efficiency;
			this.damageVsEntity = damageVsEntity;
			this.enchantability = enchantability;
		}

		public String name() {
			return name;
		}

		public int func_77997_a() {
			return maxUses;
		}

		public float func_77998_b() {
			return efficiencyOnProperMaterial;
		}

		public float func_78000_c() {
			return damageVsEntity;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
