// Stand-in for Minecraft 1.20.2's block/AbstractPlantPartBlock (class_4863): a plant that grows in
// one direction.
package net.minecraft;

public abstract class class_4863 extends class_2248 {
    protected final class_2350 field_22507;

    protected class_4863(class_4970.class_2251 settings, class_2350 growthDirection, class_265 outlineShape, boolean tickWater) {
        super(settings);
        this.field_22507 = growthDirection;
    }
}
