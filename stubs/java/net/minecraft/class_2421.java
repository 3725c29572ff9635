// Stand-in for Minecraft 1.20.2's block/NetherWartBlock (class_2421): ages 0 to 3.
package net.minecraft;

import java.util.List;

public class class_2421 extends class_2261 {
    public static final class_2758 field_11306 = new class_2758("age", 0, 3);

    public class_2421(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_11306);
    }

    /** Ages now and then; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }
}
