// Stand-in for Minecraft 1.20.2's block/Waterloggable (class_3737).
package net.minecraft;

public interface class_3737 {
}
