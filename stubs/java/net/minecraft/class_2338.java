// Stand-in for Minecraft 1.20.2's util/math/BlockPos (class_2338), with Vec3i's getters.
package net.minecraft;

/**
 * Compares by coordinates. toString gives "x y z", unlike the game's labelled x=, y=, z= form.
 */
public record class_2338(int x, int y, int z) {
    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10074() {
        return method_10087(1);
    }

    public class_2338 method_10086(int distance) {
        return new class_2338(x, y + distance, z);
    }

    public class_2338 method_10087(int distance) {
        return new class_2338(x, y - distance, z);
    }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
