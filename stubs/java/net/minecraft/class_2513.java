// Stand-in for Minecraft 1.20.2's block/StemBlock (class_2513): ages 0 to 7, then bears its gourd.
package net.minecraft;

import java.util.List;

public class class_2513 extends class_2261 implements class_2256 {
    public static final class_2758 field_11584 = new class_2758("age", 0, 7);
    private final class_2511 gourd;

    public class_2513(class_2511 gourd, class_4970.class_2251 settings) {
        super(settings);
        this.gourd = gourd;
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_11584);
    }

    public class_2511 method_10694() {
        return gourd;
    }

    /** Ages, or at age 7 sets its gourd beside it; the mod replaces it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return state.method_11654(field_11584) < 7;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Bone meal adds 2 to 5 ages; a stem that reaches 7 tries its gourd at once. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        class_2680 grown = state.method_11657(field_11584, Math.min(7, state.method_11654(field_11584) + 2 + random.method_43048(4)));
        world.method_8652(pos, grown, 2);
        if (grown.method_11654(field_11584) == 7) {
            method_9514(grown, world, pos, world.field_9229);
        }
    }
}
