// Stand-in for Minecraft 1.20.2's util/shape/VoxelShape (class_265). Nothing here has a shape, so
// the plant blocks pass null where the game passes their outline.
package net.minecraft;

public abstract class class_265 {
}
