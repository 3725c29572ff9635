// Stand-in for Minecraft 1.20.2's client/item/TooltipContext (class_1836): no option is read here.
package net.minecraft;

public interface class_1836 {
    class_1836 BASIC = new class_1836() {
    };
}
