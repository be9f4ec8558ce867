// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

/** A block's shape as the boxes it is made of, in the block's own coordinates (0 to 1). */
public class VoxelShape {
	private final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes) {
		this.boxes = Collections.unmodifiableList(boxes);
	}

	/** isEmpty */
	public boolean func_197766_b() {
		return boxes.isEmpty();
	}

	/** getBoundingBox: the smallest box around the shape's boxes (an empty shape has none). */
	public AxisAlignedBB func_197752_a() {
		if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
		double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
		for (AxisAlignedBB b : boxes) {
			x1 = Math.min(x1, b.field_72340_a);
			y1 = Math.min(y1, b.field_72338_b);
			z1 = Math.min(z1, b.field_72339_c);
			x2 = Math.max(x2, b.field_72336_d);
			y2 = Math.max(y2, b.field_72337_e);
			z2 = Math.max(z2, b.field_72334_f);
		}
		return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
	}

	/** Whether one of the boxes covers the whole face of the block on that side. */
	public boolean coversFace(net.minecraft.util.Direction side) {
		for (AxisAlignedBB b : boxes) {
			boolean reaches;
			switch (side) {
				case DOWN: reaches = b.field_72338_b <= 0.0D; break;
				case UP: reaches = b.field_72337_e >= 1.0D; break;
				case NORTH: reaches = b.field_72339_c <= 0.0D; break;
				case SOUTH: reaches = b.field_72334_f >= 1.0D; break;
				case WEST: reaches = b.field_72340_a <= 0.0D; break;
				default: reaches = b.field_72336_d >= 1.0D; break;
			}
			boolean coversX = b.field_72340_a <= 0.0D && b.field_72336_d >= 1.0D;
			boolean coversY = b.field_72338_b <= 0.0D && b.field_72337_e >= 1.0D;
			boolean coversZ = b.field_72339_c <= 0.0D && b.field_72334_f >= 1.0D;
			boolean covers = switch (side.func_176740_k()) {
				case X -> coversY && coversZ;
				case Y -> coversX && coversZ;
				case Z -> coversX && coversY;
			};
			if (reaches && covers) return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "VoxelShape" + boxes;
	}
}
