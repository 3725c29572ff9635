// Stand-in for Minecraft 1.20.2's block/AbstractBlock (class_4970).
package net.minecraft;

public abstract class class_4970 {
    final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Stand-in for AbstractBlock$Settings: only whether the block takes random ticks. */
    public static class class_2251 {
        boolean ticksRandomly;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 ticksRandomly() {
            ticksRandomly = true;
            return this;
        }
    }
}
