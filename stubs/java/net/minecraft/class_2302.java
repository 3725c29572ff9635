// Stand-in for Minecraft 1.20.2's block/CropBlock (class_2302): ages 0 to 7 on farmland.
package net.minecraft;

import java.util.List;

public class class_2302 extends class_2261 implements class_2256 {
    public static final class_2758 AGE = new class_2758("age", 0, 7);

    public class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(AGE);
    }

    public int method_9827() {
        return 7;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(AGE);
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(AGE, age);
    }

    /** 1, plus 3 for farmland right below and 3/4 for each farmland around that. */
    protected static float method_9830(class_2248 block, class_1922 world, class_2338 pos) {
        float moisture = 1;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                if (world.method_8320(new class_2338(pos.x() + x, pos.y() - 1, pos.z() + z)).method_27852(class_2246.field_10362)) {
                    moisture += x == 0 && z == 0 ? 3 : 0.75f;
                }
            }
        }
        return moisture;
    }

    /** Ages the crop, more often on more farmland; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return method_9829(state) < method_9827();
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Bone meal adds 2 to 5 ages. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos, method_9828(Math.min(method_9827(), method_9829(state) + 2 + random.method_43048(4))), 2);
    }
}
