package com.dorlaro.lordcraft.Blocks.Ritual;

/**
 * One animation step of one ritual element within a stage group: a move (dx, dy, dz), the
 * horizontal offset of the element from the circle's corner (offsetX, offsetZ), three turns in
 * degrees (yaw, pitch, roll), and a mark that the opening and closing groups set on their first
 * stage. Every value is the total reached at the end of the group, so a renderer interpolates it
 * over the group's duration.
 */
public class RitualStage {

    /**
     * All fields are final, so a stage cannot change once built and one instance can be shared
     * between rituals.
     */
    public final double dx;
    public final double dy;
    public final double dz;
    public final double offsetX;
    public final double offsetZ;
    public final double yaw;
    public final double pitch;
    public final double roll;
    public final boolean mark;

    public RitualStage(double dx, double dy, double dz, double offsetX, double offsetZ, double yaw, double pitch, double roll, boolean mark) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.mark = mark;
    }

    /**
     * Most stages use this form, and it always sets mark to false.
     */
    public RitualStage(double dx, double dy, double dz, double offsetX, double offsetZ, double yaw, double pitch, double roll) {
        this(dx, dy, dz, offsetX, offsetZ, yaw, pitch, roll, false);
    }
}
