// Stand-in for Minecraft 1.20.2's world/biome/Biome (class_1959): a temperature, and rain or snow
// where the biome has precipitation, snow where it is cold.
package net.minecraft;

public class class_1959 {
    private final float temperature;
    private final boolean hasPrecipitation;

    public class_1959(float temperature, boolean hasPrecipitation) {
        this.temperature = temperature;
        this.hasPrecipitation = hasPrecipitation;
    }

    public float method_8712() {
        return temperature;
    }

    public class_1963 method_48162(class_2338 pos) {
        if (!hasPrecipitation) {
            return class_1963.NONE;
        }
        return temperature < 0.15f ? class_1963.field_9383 : class_1963.field_9382;
    }

    /** Stand-in for Biome$Precipitation. */
    public enum class_1963 {
        NONE,
        field_9382, // RAIN
        field_9383  // SNOW
    }
}
