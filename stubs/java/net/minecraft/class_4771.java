// Stand-in for Minecraft 1.20.2's block/FungusBlock (class_4771): bone meal works on its own
// nylium and turns it into its huge form, shown here as the huge form's stem.
package net.minecraft;

public class class_4771 extends class_2261 implements class_2256 {
    public final class_2248 nylium;
    private final class_2248 hugeStem;

    public class_4771(class_4970.class_2251 settings, class_2248 nylium, class_2248 hugeStem) {
        super(settings);
        this.nylium = nylium;
        this.hugeStem = hugeStem;
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return world.method_8320(pos.method_10074()).method_27852(nylium);
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return random.method_43057() < 0.4f;
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        world.method_8501(pos, hugeStem.method_9564());
    }
}
