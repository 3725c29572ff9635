// Stand-in for Minecraft 1.20.2's block/Block (class_2248): its properties and default state.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The default state holds the first value of each property, with no way to set another, unlike the
 * game's setDefaultState.
 */
public class class_2248 extends class_4970 {
    /** Set when the block is registered in class_2246. */
    class_6880.class_6883<class_2248> registryEntry;
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        List<class_2769<?>> properties = new ArrayList<>();
        appendProperties(properties);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.values().get(0));
        }
        defaultState = new class_2680(this, values);
    }

    protected void appendProperties(List<class_2769<?>> properties) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public boolean method_9542(class_2680 state) {
        return settings.ticksRandomly;
    }
}
