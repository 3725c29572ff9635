// Stand-in for Minecraft 1.20.2's block/AttachedStemBlock (class_2195): a stem facing its fruit.
package net.minecraft;

import java.util.List;

public class class_2195 extends class_2261 {
    public class_2195(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void appendProperties(List<class_2769<?>> properties) {
        properties.add(class_2383.field_11177);
    }
}
