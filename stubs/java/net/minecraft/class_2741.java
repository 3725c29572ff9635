// Stand-in for Minecraft 1.20.2's state/property/Properties (class_2741).
package net.minecraft;

import java.util.List;

public class class_2741 {
    public static final class_2758 field_12543 = new class_2758("pickles", 1, 4);
    public static final class_2769<Boolean> WATERLOGGED = new class_2769<>("waterlogged", List.of(true, false));
}
