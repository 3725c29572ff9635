// Stand-in for Minecraft 1.20.2's block/AbstractPlantStemBlock (class_4865): the growing tip of
// kelp and vines, aged 0 to 25.
package net.minecraft;

import java.util.List;

public abstract class class_4865 extends class_4863 implements class_2256 {
    public static final class_2758 field_22509 = new class_2758("age", 0, 25);
    private final double field_22510;

    protected class_4865(class_4970.class_2251 settings, class_2350 growthDirection, class_265 outlineShape, boolean tickWater, double growthChance) {
        super(settings, growthDirection, outlineShape, tickWater);
        this.field_22510 = growthChance;
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(field_22509);
    }

    /** Whether the tip may grow into a block in this state. */
    protected abstract boolean method_24949(class_2680 state);

    protected class_2680 method_33626(class_2680 state, class_5819 random) {
        return state.method_11657(field_22509, Math.min(25, state.method_11654(field_22509) + 1));
    }

    /** Grows the tip one block with its growth chance; the mod replaces it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return method_24949(world.method_8320(pos.method_10093(field_22507)));
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8501(pos.method_10093(field_22507), method_33626(state, random));
    }
}
