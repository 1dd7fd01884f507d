// Stand-in for Minecraft's Screen, with a stand-in Shift key flag.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;
    /**
     * Reads a settable flag, not the keyboard as Minecraft does.
     */
    public static boolean hasShiftDown() { return shiftDown; }
}
