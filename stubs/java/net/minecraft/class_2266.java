// Stand-in for Minecraft 1.20.2's block/CactusBlock (class_2266): ages 0 to 15, then grows a block taller.
package net.minecraft;

import java.util.List;

public class class_2266 extends class_2248 {
    public static final class_2758 field_10709 = new class_2758("age", 0, 15);

    public class_2266(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_10709);
    }

    /** Ages the cactus, and grows the column at age 15; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }
}
