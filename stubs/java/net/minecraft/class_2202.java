// Stand-in for Minecraft 1.20.2's block/BambooSaplingBlock (class_2202), the bamboo shoot.
package net.minecraft;

public class class_2202 extends class_2248 implements class_2256 {
    public class_2202(class_4970.class_2251 settings) {
        super(settings);
    }

    /** Grows now and then; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return world.method_22347(pos.method_10084());
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Puts bamboo above the shoot. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8652(pos.method_10084(), class_2246.field_10211.method_9564(), 3);
    }
}
