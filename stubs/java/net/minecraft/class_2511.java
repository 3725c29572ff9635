// Stand-in for Minecraft 1.20.2's block/GourdBlock (class_2511): melon or pumpkin, and the stem
// that is attached to it.
package net.minecraft;

public class class_2511 extends class_2248 {
    private final class_2195 attachedStem;

    public class_2511(class_4970.class_2251 settings, class_2195 attachedStem) {
        super(settings);
        this.attachedStem = attachedStem;
    }

    public class_2195 method_10680() {
        return attachedStem;
    }
}
