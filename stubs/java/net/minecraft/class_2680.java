// Stand-in for Minecraft 1.20.2's block/BlockState (class_2680), with the members of
// AbstractBlockState and State that the mod calls: a block and its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 getBlock() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        // A new state each call; the game reuses one instance per combination of values, so ==
        // between states fails here.
        return new class_2680(block, changed);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.registryEntry.method_40220(tag);
    }

    public boolean method_26215() {
        // Only AIR counts here; the game also counts cave and void air.
        return block == class_2246.AIR;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    /** Like the game's debug text: minecraft:wheat[age=7]. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(block.registryEntry.id().toString());
        values.forEach((property, value) -> text.append(text.indexOf("[") < 0 ? "[" : ",").append(property).append('=').append(value));
        return values.isEmpty() ? text.toString() : text.append(']').toString();
    }
}
