// Stand-in for Minecraft 1.20.2's block/FluidFillable (class_2402).
package net.minecraft;

public interface class_2402 {
}
