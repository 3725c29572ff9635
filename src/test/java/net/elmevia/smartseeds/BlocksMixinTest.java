/*
 * Starts the game once, then checks that registration gave four listed blocks their expected
 * minimum, ideal and maximum temperature and speed factor, read back through the PlantBlock
 * interface that the mixins add.
 */
package net.elmevia.smartseeds;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksMixinTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    /** min, ideal, max and speed factor, read through PlantBlock on the registered block. */
    private static float[] climate(String id) {
        // The cast throws ClassCastException if the registered block's class does not implement
        // PlantBlock, so each assertion also proves the interface is there.
        PlantBlock plant = (PlantBlock) Game.block(id);
        return new float[] {plant.getMinTemperature(), plant.getIdealTemperature(), plant.getMaxTemperature(), plant.getSpeedFactor()};
    }

    @Test
    void registrationTunesEachListedBlock() {
        assertArrayEquals(new float[] {0f, 0.8f, 2.3f, 1f}, climate("oak_sapling"));
        assertArrayEquals(new float[] {0.6f, 1.4f, 2.2f, 1f}, climate("melon_stem"));
        assertArrayEquals(new float[] {-1.2f, 1.8f, 2.2f, 1.75f}, climate("crimson_fungus"));
        assertArrayEquals(new float[] {0.1f, 0.7f, 1.5f, 5f}, climate("wheat"));
    }
}
