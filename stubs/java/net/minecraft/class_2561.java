// Stand-in for Minecraft 1.20.2's text/Text (class_2561).
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
