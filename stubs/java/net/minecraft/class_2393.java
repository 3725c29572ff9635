// Stand-in for Minecraft 1.20.2's block/KelpBlock (class_2393): grows up through water.
package net.minecraft;

public class class_2393 extends class_4865 implements class_2402 {
    public class_2393(class_4970.class_2251 settings) {
        super(settings, class_2350.field_11036, null, true, 0.14);
    }

    @Override
    protected boolean method_24949(class_2680 state) {
        return state.method_27852(class_2246.field_10382);
    }
}
