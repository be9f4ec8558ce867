// Stand-in for Mojang's blaze3d library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Quaternion;

/** A real stack of transform matrices: push copies the top, translate/scale/rotate multiply into it. */
public class MatrixStack {
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new Entry(Matrix4f.identity()));
	}

	// push
	public void func_227860_a_() {
		stack.push(new Entry(stack.peek().matrix.copy()));
	}

	// pop
	public void func_227865_b_() {
		// Popping the base entry throws here; the real stack just removes it.
		if (stack.size() == 1) {
			throw new IllegalStateException("MatrixStack popped below its base entry");
		}
		stack.pop();
	}

	// translate
	public void func_227861_a_(double x, double y, double z) {
		stack.peek().matrix.mulTranslate((float) x, (float) y, (float) z);
	}

	// scale
	public void func_227862_a_(float x, float y, float z) {
		stack.peek().matrix.mulScale(x, y, z);
	}

	// rotate
	public void func_227863_a_(Quaternion rotation) {
		stack.peek().matrix.mulRotation(rotation);
	}

	// getLast: the top entry
	public Entry func_227866_c_() {
		return stack.peek();
	}

	/** Number of entries on the stack (1 when every push was popped). */
	public int depth() {
		return stack.size();
	}

	/** One level of the stack. */
	public static final class Entry {
		private final Matrix4f matrix;

		Entry(Matrix4f matrix) {
			this.matrix = matrix;
		}

		// getMatrix
		public Matrix4f func_227870_a_() {
			return matrix;
		}
	}
}
