// Stand-in for Minecraft's Direction, the horizontal ones in yaw order.
package net.minecraft.core;

public enum Direction {
    /**
     * Minecraft's Direction also has DOWN and UP, ordered differently.
     */
    SOUTH, WEST, NORTH, EAST;
    public static Direction fromYRot(double yRot) { return values()[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)]; }
    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
}
