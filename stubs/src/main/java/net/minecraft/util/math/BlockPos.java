// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.vector.Vector3d;

/** Immutable block coordinates. */
public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public BlockPos(Vec3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** The block a 1.16 vector lies in. */
	public BlockPos(Vector3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos func_177963_a(double dx, double dy, double dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return func_177967_a(EnumFacing.UP, n);
	}

	public BlockPos func_177977_b() {
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n) {
		return func_177967_a(EnumFacing.DOWN, n);
	}

	public BlockPos func_177978_c() {
		return func_177964_d(1);
	}

	public BlockPos func_177964_d(int n) {
		return func_177967_a(EnumFacing.NORTH, n);
	}

	public BlockPos func_177970_e(int n) {
		return func_177967_a(EnumFacing.SOUTH, n);
	}

	public BlockPos func_177976_e() {
		return func_177985_f(1);
	}

	public BlockPos func_177985_f(int n) {
		return func_177967_a(EnumFacing.WEST, n);
	}

	public BlockPos func_177965_g(int n) {
		return func_177967_a(EnumFacing.EAST, n);
	}

	public BlockPos func_177972_a(EnumFacing facing) {
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(EnumFacing facing, int n) {
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	public BlockPos func_177972_a(Direction facing) {
		return func_177967_a(facing, 1);
	}

	public BlockPos func_177967_a(Direction facing, int n) {
		return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
	}

	/** An immutable position equal to this one. */
	public BlockPos func_185334_h() {
		return this;
	}

	/** A position that moves in place (1.16); the offset methods still return new immutable positions. */
	/** getAllInBoxMutable: every position in the box between the two corners (a new position each). */
	public static Iterable<BlockPos> func_218278_a(BlockPos from, BlockPos to) {
		int x1 = Math.min(from.func_177958_n(), to.func_177958_n()), x2 = Math.max(from.func_177958_n(), to.func_177958_n());
		int y1 = Math.min(from.func_177956_o(), to.func_177956_o()), y2 = Math.max(from.func_177956_o(), to.func_177956_o());
		int z1 = Math.min(from.func_177952_p(), to.func_177952_p()), z2 = Math.max(from.func_177952_p(), to.func_177952_p());
		// Unlike Minecraft, which hands out one mutable position moved in place at each step, this
		// stub builds a fresh immutable BlockPos per step, so callers may keep the positions; x
		// still changes fastest, then y, then z.
		return () -> new java.util.Iterator<BlockPos>() {
			private int x = x1, y = y1, z = z1;
			private boolean done;

			@Override
			public boolean hasNext() {
				return !done;
			}

			@Override
			public BlockPos next() {
				if (done) throw new java.util.NoSuchElementException();
				BlockPos pos = new BlockPos(x, y, z);
				if (++x > x2) {
					x = x1;
					if (++y > y2) {
						y = y1;
						if (++z > z2) done = true;
					}
				}
				return pos;
			}
		};
	}

	public static class Mutable extends BlockPos {
		public Mutable() {
			super(0, 0, 0);
		}

		public Mutable func_181079_c(int x, int y, int z) {
			set(x, y, z);
			return this;
		}

		/** Moves to one step from the position in the direction. */
		public Mutable func_239622_a_(Vec3i pos, Direction facing) {
			return func_181079_c(pos.func_177958_n() + facing.func_82601_c(), pos.func_177956_o() + facing.func_96559_d(), pos.func_177952_p() + facing.func_82599_e());
		}

		@Override
		public BlockPos func_177963_a(double dx, double dy, double dz) {
			return super.func_177963_a(dx, dy, dz).func_185334_h();
		}

		@Override
		public BlockPos func_177982_a(int dx, int dy, int dz) {
			return super.func_177982_a(dx, dy, dz).func_185334_h();
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this);
		}
	}
}
