// Stand-in for Minecraft 1.20.2's world/World (class_1937): block states by position, one biome,
// full daylight and a seeded random. No block here listens to neighbour updates or game events.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only non-air states in a map, so any unset position reads back as air.
 */
public abstract class class_1937 implements class_4538 {
    public final class_5819 field_9229;
    private final class_6880<class_1959> biome;
    private final Map<class_2338, class_2680> states = new HashMap<>();

    protected class_1937(class_6880<class_1959> biome, class_5819 random) {
        this.biome = biome;
        this.field_9229 = random;
    }

    /** Every block that is not air. */
    public Map<class_2338, class_2680> getBlocks() {
        return Collections.unmodifiableMap(states);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    /**
     * Ignores the flags and always returns true, unlike the game, which returns false outside the
     * height limit or when the state does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_26215()) {
            states.remove(pos);
        } else {
            states.put(pos, state);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        return 15 - ambientDarkness;
    }

    @Override
    public int method_22339(class_2338 pos) {
        return 15;
    }

    @Override
    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public void method_41410(class_2680 state, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 emitter) {
    }
}
