// Stand-in for Minecraft 1.20.2's state/property/IntProperty (class_2758): min to max inclusive.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    public class_2758(String name, int min, int max) {
        super(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
