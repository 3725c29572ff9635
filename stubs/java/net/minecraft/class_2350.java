// Stand-in for Minecraft 1.20.2's util/math/Direction (class_2350).
package net.minecraft;

/**
 * Each direction holds a unit offset that class_2338.method_10093 adds. The horizontal type draws
 * one of its four directions with method_43048.
 */
public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    final int offsetX;
    final int offsetY;
    final int offsetZ;

    class_2350(String name, int offsetX, int offsetY, int offsetZ) {
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Stand-in for Direction$Type. */
    public enum class_2353 {
        field_11062(field_11043, field_11034, field_11035, field_11039); // HORIZONTAL

        private final class_2350[] directions;

        class_2353(class_2350... directions) {
            this.directions = directions;
        }

        public class_2350 method_10183(class_5819 random) {
            return directions[random.method_43048(directions.length)];
        }
    }
}
