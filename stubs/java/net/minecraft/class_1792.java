// Stand-in for Minecraft 1.20.2's item/Item (class_1792).
package net.minecraft;

public class class_1792 {
    /** Set when the item is registered in class_1802. */
    class_6880.class_6883<class_1792> registryEntry;

    public class_1792(class_1793 settings) {
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return registryEntry;
    }

    /** Stand-in for item/Item$Settings: no setting matters here. */
    public static class class_1793 {
    }
}
