// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * A packet's bytes, over a netty ByteBuf: what the game's packets and the mod's messages write and
 * read (ints, booleans, var ints, strings, block positions, item stacks with their NBT).
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	/** writeVarInt: 7 bits a byte, low bits first. */
	public PacketBuffer func_150787_b(int value) {
		while ((value & ~0x7F) != 0) {
			buf.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
		return this;
	}

	/** readVarInt */
	public int func_150792_a() {
		int value = 0;
		for (int shift = 0; shift < 35; shift += 7) {
			byte b = buf.readByte();
			value |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0) {
				return value;
			}
		}
		throw new IllegalArgumentException("VarInt too big");
	}

	/** writeString: UTF-8 bytes after their count (at most 32767 characters). */
	public PacketBuffer func_180714_a(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		// Allows up to 98301 bytes, while the 1.16 game's writeString throws past 32767 bytes.
		if (bytes.length > 32767 * 3) {
			throw new IllegalArgumentException("String too big (" + bytes.length + " bytes)");
		}
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	/** readString, of at most maxLength characters. */
	public String func_150789_c(int maxLength) {
		int length = func_150792_a();
		// The game's readString allows four bytes a character; this stub allows three.
		if (length > maxLength * 3 || length < 0) {
			throw new IllegalArgumentException("Encoded string is " + length + " bytes, more than " + maxLength * 3);
		}
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength) {
			throw new IllegalArgumentException("String is " + s.length() + " characters, more than " + maxLength);
		}
		return s;
	}

	/** writeBlockPos: x (26 bits), z (26) and y (12) packed in a long. */
	public PacketBuffer func_179255_a(BlockPos pos) {
		long x = pos.func_177958_n() & 0x3FFFFFFL;
		long z = pos.func_177952_p() & 0x3FFFFFFL;
		long y = pos.func_177956_o() & 0xFFFL;
		buf.writeLong(x << 38 | z << 12 | y);
		return this;
	}

	/** readBlockPos: the position func_179255_a wrote (each part sign-extended). */
	public BlockPos func_179259_c() {
		long packed = buf.readLong();
		int x = (int) (packed >> 38);
		int z = (int) (packed << 26 >> 38);
		int y = (int) (packed << 52 >> 52);
		return new BlockPos(x, y, z);
	}

	/**
	 * writeItemStack: whether there is a stack, then its item's registry name, count, damage and
	 * NBT tag.
	 */
	public PacketBuffer func_150788_a(ItemStack stack) {
		if (stack == null || stack.func_77973_b() == null || stack.field_77994_a <= 0) {
			writeBoolean(false);
			return this;
		}
		ResourceLocation name = stack.func_77973_b().getRegistryName();
		if (name == null) {
			throw new IllegalArgumentException("Can't write " + stack + ": its item has no registry name");
		}
		// The 1.16 game writes a numeric item id, no damage, and a tag or end byte; this stub
		// writes the name, the damage and a boolean.
		writeBoolean(true);
		func_180714_a(name.toString());
		buf.writeByte(stack.field_77994_a);
		func_150787_b(stack.func_77960_j());
		CompoundNBT tag = stack.func_77978_p();
		writeBoolean(tag != null);
		if (tag != null) {
			Nbt.write(this, tag);
		}
		return this;
	}

	/** readItemStack: an empty stack (no item, count 0) where none was written. */
	public ItemStack func_150791_c() {
		if (!readBoolean()) {
			return new ItemStack((Item) null, 0);
		}
		String name = func_150789_c(32767);
		Item item = itemByName(new ResourceLocation(name));
		if (item == null) {
			throw new IllegalArgumentException("Unknown item " + name + " in a packet");
		}
		int count = buf.readByte();
		int damage = func_150792_a();
		ItemStack stack = new ItemStack(item, count, damage);
		if (readBoolean()) {
			stack.func_77982_d((NBTTagCompound) Nbt.read(this, (byte) 10));
		}
		return stack;
	}

	/** The 1.16 item registry first, then every named item (vanilla and 1.10's). */
	private static Item itemByName(ResourceLocation name) {
		ForgeRegistry<?> items = ForgeRegistry.forType(Item.class);
		Object item = items == null ? null : items.getValue(name);
		return item instanceof Item i ? i : Item.func_111206_d(name.toString());
	}

	/**
	 * The NBT tags in the game's binary layout (type id, then the payload; compounds as named entries
	 * up to an end byte). The stand-in's NBT classes have no public way to list a compound's keys or
	 * a list's elements, so their fields are read here.
	 */
	private static final class Nbt {
		private static final Field TAG_MAP = field(NBTTagCompound.class, "tagMap");
		private static final Field TAG_LIST = field(NBTTagList.class, "tagList");
		private static final Constructor<NBTPrimitive> NUMBER;

		static {
			try {
				NUMBER = NBTPrimitive.class.getDeclaredConstructor(int.class, Number.class);
				NUMBER.setAccessible(true);
			} catch (NoSuchMethodException e) {
				throw new ExceptionInInitializerError(e);
			}
		}

		private static Field field(Class<?> cls, String name) {
			try {
				Field f = cls.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}

		static void write(PacketBuffer out, NBTBase tag) {
			try {
				switch (tag.func_74732_a()) {
				case 1 -> out.buf.writeByte(((NBTPrimitive) tag).func_150290_f());
				case 2 -> out.buf.writeShort(((NBTPrimitive) tag).func_150289_e());
				case 3 -> out.buf.writeInt(((NBTPrimitive) tag).func_150287_d());
				// String tags take a var-int count here; the game's NBT writes a two-byte length.
				case 8 -> out.func_180714_a(((NBTTagString) tag).func_150285_a_());
				case 9 -> {
					NBTTagList list = (NBTTagList) tag;
					out.buf.writeByte(list.func_150303_d());
					List<?> elements = (List<?>) TAG_LIST.get(list);
					out.buf.writeInt(elements.size());
					for (Object e : elements) {
						write(out, (NBTBase) e);
					}
				}
				case 10 -> {
					Map<?, ?> map = (Map<?, ?>) TAG_MAP.get(tag);
					for (Map.Entry<?, ?> e : map.entrySet()) {
						NBTBase value = (NBTBase) e.getValue();
						out.buf.writeByte(value.func_74732_a());
						out.func_180714_a((String) e.getKey());
						write(out, value);
					}
					out.buf.writeByte(0);
				}
				default -> throw new IllegalArgumentException("Can't write NBT tag type " + tag.func_74732_a() + " (" + tag.getClass().getSimpleName() + ")");
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		static NBTBase read(PacketBuffer in, byte type) {
			try {
				switch (type) {
				case 1:
					return NUMBER.newInstance(1, in.buf.readByte());
				case 2:
					return NUMBER.newInstance(2, in.buf.readShort());
				case 3:
					return NUMBER.newInstance(3, in.buf.readInt());
				case 8:
					return new NBTTagString(in.func_150789_c(32767));
				case 9: {
					byte elementType = in.buf.readByte();
					int size = in.buf.readInt();
					NBTTagList list = new NBTTagList();
					for (int i = 0; i < size; i++) {
						list.func_74742_a(read(in, elementType));
					}
					return list;
				}
				case 10: {
					CompoundNBT compound = new CompoundNBT();
					for (byte t = in.buf.readByte(); t != 0; t = in.buf.readByte()) {
						String key = in.func_150789_c(32767);
						compound.func_74782_a(key, read(in, t));
					}
					return compound;
				}
				default:
					throw new IllegalArgumentException("Unknown NBT tag type " + type + " in a packet");
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
