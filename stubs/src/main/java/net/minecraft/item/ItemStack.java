// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/**
 * One stack class for both eras: 1.10 code uses null for "no stack" and the count field, 1.16 code
 * the empty stack and the count getters, which read the same fields.
 */
public final class ItemStack {
	/** EMPTY: the 1.16 "no stack" (air, count 0). */
	public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);

	public int field_77994_a;
	private Item item;
	private int itemDamage;
	private CompoundNBT stackTagCompound;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int amount) {
		this(block, amount, 0);
	}

	public ItemStack(Block block, int amount, int meta) {
		this(Item.func_150898_a(block), amount, meta);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int amount) {
		this(item, amount, 0);
	}

	public ItemStack(Item item, int amount, int meta) {
		this.item = item;
		this.field_77994_a = amount;
		this.itemDamage = Math.max(meta, 0);
	}

	/** Reads a stack written by {@link #func_77955_b}; null if its item is not registered (nor a 1.16 vanilla item, air aside). */
	public static ItemStack func_77949_a(NBTTagCompound nbt) {
		String id = nbt.func_74779_i("id");
		Item item = Item.func_111206_d(id);
		if (item == null && vanilla(id))
			item = Item.BY_NAME_116.get(new ResourceLocation(id));
		if (item == null || item == Items.field_190931_a)
			return null;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74765_d("Damage"));
		if (nbt.func_150297_b("tag", 10))
			stack.stackTagCompound = (CompoundNBT) nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	/** read (1.16): a stack written by serializeNBT; the empty stack if its item is neither a named 1.16 item nor a 1.10 vanilla one. */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		String id = nbt.func_74779_i("id");
		Item item = Item.BY_NAME_116.get(new ResourceLocation(id));
		if (item == null && vanilla(id))
			item = Item.func_111206_d(id);
		if (item == null)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
		if (nbt.func_150297_b("tag", 10))
			stack.stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
		if (stack.stackTagCompound != null)
			stack.itemDamage = stack.stackTagCompound.func_74762_e("Damage");
		return stack;
	}

	/** Vanilla items are one thing in both eras: a "minecraft:" name missing from one era's index is read from the other's. */
	private static boolean vanilla(String id) {
		return new ResourceLocation(id).func_110624_b().equals("minecraft");
	}

	/** The 1.16 form: id, Count and the tag (which holds the damage). */
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = new CompoundNBT();
		ResourceLocation name = item == null ? null : item.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		CompoundNBT tag = stackTagCompound == null ? null : stackTagCompound.func_74737_b();
		if (itemDamage > 0) {
			if (tag == null)
				tag = new CompoundNBT();
			tag.func_74768_a("Damage", itemDamage);
		}
		if (tag != null)
			nbt.func_74782_a("tag", tag);
		return nbt;
	}

	/** isEmpty: air, no item, or nothing left. */
	public boolean func_190926_b() {
		return item == null || item == Items.field_190931_a || field_77994_a <= 0;
	}

	/** getCount: 0 for the empty stack. */
	public int func_190916_E() {
		return func_190926_b() ? 0 : field_77994_a;
	}

	/** setCount */
	public void func_190920_e(int count) {
		field_77994_a = count;
	}

	/** grow */
	public void func_190917_f(int amount) {
		field_77994_a += amount;
	}

	/** shrink */
	public void func_190918_g(int amount) {
		field_77994_a -= amount;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (stackTagCompound == null)
			stackTagCompound = new CompoundNBT();
		return stackTagCompound;
	}

	/** Forge: same item, count, damage and tag (limitTags compares the tags sent to clients, here the whole tag). */
	public boolean equals(ItemStack other, boolean limitTags) {
		if (func_190926_b())
			return other.func_190926_b();
		return !other.func_190926_b() && field_77994_a == other.field_77994_a && item == other.item && itemDamage == other.itemDamage && func_77970_a(this, other);
	}

	/**
	 * damageItem: on the server, wears a damageable stack by the amount, unless the entity is a player
	 * in creative mode; a stack worn past its durability loses one item (the rest start unworn) and
	 * the callback hears of the break.
	 */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p == null || entity.field_70170_p.field_72995_K || !func_77984_f())
			return;
		if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_())
			return;
		if (amount <= 0)
			return;
		// Unlike the game, Unbreaking is not applied, the item's damageItem hook is skipped and no
		// break stat is added.
		itemDamage += amount;
		if (itemDamage >= item.maxDamage()) {
			onBroken.accept(entity);
			func_190918_g(1);
			itemDamage = 0;
		}
	}

	/** getDisplayName: the item's name for this stack. */
	public ITextComponent func_200301_q() {
		// A custom name in the stack's display tag is ignored here, while the game shows it.
		return item.func_200295_i(this);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = item == null ? null : item.getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte) field_77994_a);
		nbt.func_74777_a("Damage", (short) itemDamage);
		if (stackTagCompound != null)
			nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		return nbt;
	}

	public Item func_77973_b() {
		return item;
	}

	/** Forge: whether this chest stack lets the wearer glide (the item's canElytraFly). */
	public boolean canElytraFly(LivingEntity entity) {
		return item.canElytraFly(this, entity);
	}

	/** Forge: a gliding tick of the wearer (the item's elytraFlightTick); false stops the glide. */
	public boolean elytraFlightTick(LivingEntity entity, int flightTicks) {
		return item.elytraFlightTick(this, entity, flightTicks);
	}

	public ItemStack func_77979_a(int amount) {
		amount = Math.min(amount, field_77994_a);
		ItemStack split = new ItemStack(item, amount, itemDamage);
		if (stackTagCompound != null)
			split.stackTagCompound = stackTagCompound.func_74737_b();
		field_77994_a -= amount;
		return split;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.getItemStackLimit(this);
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
	}

	public boolean func_77984_f() {
		// An "Unbreakable" tag is not checked here, unlike the game.
		return item != null && item.func_77645_m();
	}

	public boolean func_77981_g() {
		return item != null && item.func_77614_k();
	}

	public boolean func_77951_h() {
		return func_77984_f() && itemDamage > 0;
	}

	public int func_77960_j() {
		return itemDamage;
	}

	/** 1.16 getDamage */
	public int func_77952_i() {
		return itemDamage;
	}

	/** 1.16 setDamage (never below 0) */
	public void func_196085_b(int damage) {
		itemDamage = Math.max(0, damage);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
		if (stackTagCompound != null)
			copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	/** Same item, count, damage and tag (null-safe). */
	public static boolean func_77989_b(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		return a.field_77994_a == b.field_77994_a && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
	}

	/** Equal tags (null-safe). */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		if (a == null || b == null)
			return a == b;
		if (a.stackTagCompound == null)
			return b.stackTagCompound == null;
		return a.stackTagCompound.equals(b.stackTagCompound);
	}

	/** Same item and damage, ignoring count and tag. */
	public boolean func_77969_a(ItemStack other) {
		return other != null && item == other.item && itemDamage == other.itemDamage;
	}

	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a == b || (a != null && b != null && a.func_77969_a(b));
	}

	public String func_77977_a() {
		return item == null ? "item.null" : item.func_77667_c(this);
	}

	public boolean func_77942_o() {
		return stackTagCompound != null;
	}

	public CompoundNBT func_77978_p() {
		return stackTagCompound;
	}

	/** Stores the tag; a plain NBTTagCompound is wrapped in a CompoundNBT that shares its entries. */
	public void func_77982_d(NBTTagCompound nbt) {
		stackTagCompound = CompoundNBT.of(nbt);
	}

	/** Adds an "ench" entry {id, lvl} to the tag. */
	public void func_77966_a(Enchantment ench, int level) {
		if (stackTagCompound == null)
			stackTagCompound = new CompoundNBT();
		if (!stackTagCompound.func_150297_b("ench", 9))
			stackTagCompound.func_74782_a("ench", new NBTTagList());
		NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
		NBTTagCompound entry = new CompoundNBT();
		entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
		entry.func_74777_a("lvl", (short) level);
		list.func_74742_a(entry);
	}

	/** Right-click with this stack in the air: the item's onItemRightClick. */
	public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) {
		return func_77973_b().func_77659_a(this, world, player, hand);
	}

	/** Right-click on a block with this stack: the item's onItemUse. */
	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// The game also runs Forge's placement hook on the server and adds the item's use stat on
		// success.
		return func_77973_b().func_180614_a(this, player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public String toString() {
		return field_77994_a + "x" + func_77977_a() + "@" + itemDamage + (stackTagCompound == null ? "" : stackTagCompound.toString());
	}
}
