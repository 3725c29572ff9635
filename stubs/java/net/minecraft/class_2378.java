// Stand-in for Minecraft 1.20.2's registry/Registry (class_2378): values by id, each in an entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public class_6880.class_6883<T> register(String id, T value) {
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(key, new class_2960(id), value);
        entries.put(entry.id(), entry);
        return entry;
    }

    /** Throws for an id that nothing registered. */
    public class_6880.class_6883<T> get(String id) {
        class_6880.class_6883<T> entry = entries.get(new class_2960(id));
        if (entry == null) {
            throw new IllegalArgumentException("unknown " + key.id().path() + " id: " + id);
        }
        return entry;
    }
}
