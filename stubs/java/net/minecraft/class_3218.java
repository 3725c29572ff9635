// Stand-in for Minecraft 1.20.2's server/world/ServerWorld (class_3218).
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(class_6880<class_1959> biome, class_5819 random) {
        super(biome, random);
    }
}
