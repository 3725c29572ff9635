// Stand-in for Minecraft 1.20.2's block/WeepingVinesBlock (class_4776): grows down into air.
package net.minecraft;

public class class_4776 extends class_4865 {
    public class_4776(class_4970.class_2251 settings) {
        super(settings, class_2350.field_11033, null, false, 0.1);
    }

    @Override
    protected boolean method_24949(class_2680 state) {
        return state.method_26215();
    }
}
