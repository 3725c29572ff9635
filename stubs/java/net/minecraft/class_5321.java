// Stand-in for Minecraft 1.20.2's registry/RegistryKey (class_5321), used here for registries only.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
}
