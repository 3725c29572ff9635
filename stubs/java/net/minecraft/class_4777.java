// Stand-in for Minecraft 1.20.2's block/TwistingVinesBlock (class_4777): grows up into air.
package net.minecraft;

public class class_4777 extends class_4865 {
    public class_4777(class_4970.class_2251 settings) {
        super(settings, class_2350.field_11036, null, false, 0.1);
    }

    @Override
    protected boolean method_24949(class_2680 state) {
        return state.method_26215();
    }
}
