// Stand-in for Minecraft 1.20.2's world/BlockView (class_1922).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
