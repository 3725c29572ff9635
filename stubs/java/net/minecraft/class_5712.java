// Stand-in for Minecraft 1.20.2's world/event/GameEvent (class_5712).
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712(); // BLOCK_CHANGE

    /** Stand-in for GameEvent$Emitter. */
    public record class_7397(class_2680 affectedState) {
        public static class_7397 method_43287(class_2680 state) {
            return new class_7397(state);
        }
    }
}
