// Stand-in for Minecraft 1.20.2's block/SweetBerryBushBlock (class_3830): ages 0 to 3.
package net.minecraft;

import java.util.List;

public class class_3830 extends class_2261 implements class_2256 {
    public static final class_2758 field_17000 = new class_2758("age", 0, 3);

    public class_3830(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_17000);
    }

    /** Ages now and then in light; the mod replaces it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return state.method_11654(field_17000) < 3;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Adds an age; the mod overwrites it. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
    }
}
