// Stand-in for Minecraft 1.20.2's client/gui/screen/Screen (class_437): only whether shift is held.
package net.minecraft;

public abstract class class_437 {
    /** What the player holds: the launcher sets it from the typed tooltip command. */
    public static boolean shiftDown;

    public static boolean method_25442() {
        return shiftDown;
    }
}
