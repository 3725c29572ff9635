// Stand-in for Minecraft 1.20.2's block/SaplingBlock (class_2473): stage 0, then 1, then a tree of
// its wood.
package net.minecraft;

import java.util.List;

public class class_2473 extends class_2261 implements class_2256 {
    public static final class_2758 STAGE = new class_2758("stage", 0, 1);
    private final class_2248 log;
    private final class_2248 leaves;

    public class_2473(class_2248 log, class_2248 leaves, class_4970.class_2251 settings) {
        super(settings);
        this.log = log;
        this.leaves = leaves;
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(STAGE);
    }

    /** Generates now and then in light; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Advances the stage; at the last stage a trunk of 4 to 6 logs topped with leaves. */
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(STAGE) == 0) {
            world.method_8652(pos, state.method_11657(STAGE, 1), 4);
            return;
        }
        int height = 4 + random.method_43048(3);
        for (int y = 0; y < height; y++) {
            world.method_8501(pos.method_10086(y), log.method_9564());
        }
        world.method_8501(pos.method_10086(height), leaves.method_9564());
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return world.field_9229.method_43057() < 0.45f;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        method_10507(world, pos, state, random);
    }
}
