// Stand-in for Minecraft 1.20.2's registry/tag/BlockTags (class_3481).
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15461 = class_6862.method_40092(class_7924.BLOCK, new class_2960("coral_blocks"));
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.BLOCK, new class_2960("dirt"));
}
