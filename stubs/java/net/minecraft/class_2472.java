// Stand-in for Minecraft 1.20.2's block/SeaPickleBlock (class_2472): 1 to 4 pickles, in water or
// dry.
package net.minecraft;

import java.util.List;

public class class_2472 extends class_2261 implements class_2256, class_3737 {
    public static final class_2758 field_11472 = class_2741.field_12543;

    public class_2472(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_11472);
        properties.add(class_2741.WATERLOGGED);
    }

    public static boolean method_10506(class_2680 state) {
        return !state.method_11654(class_2741.WATERLOGGED);
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Spreads pickles over coral under water; the mod overwrites it. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
    }
}
