// Stand-in for Minecraft 1.20.2's registry/RegistryKeys (class_7924).
package net.minecraft;

public class class_7924 {
    /**
     * Each key here holds only its id, without the root registry the game's keys carry.
     */
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>(new class_2960("item"));
    public static final class_5321<class_2378<class_2248>> BLOCK = new class_5321<>(new class_2960("block"));
    public static final class_5321<class_2378<class_1959>> BIOME = new class_5321<>(new class_2960("worldgen/biome"));
}
