// Stand-in for Minecraft 1.20.2's registry/entry/RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    boolean method_40220(class_6862<T> tag);

    /** Stand-in for RegistryEntry$Reference: a registered value with its id. */
    record class_6883<T>(class_5321<? extends class_2378<T>> registry, class_2960 id, T comp_349) implements class_6880<T> {
        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tag.registry().equals(registry) && tag.members().contains(id);
        }
    }
}
