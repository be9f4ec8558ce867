// Stand-in for Mojang's blaze3d library (1.16 era), written from the mod's callers; not the real library.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
