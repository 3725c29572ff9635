/*
 * Exercises the climate methods the plant mixins add: speed factor and maximum size by biome,
 * death in a plot, the condition factor curve, and the rain and snow rules. Two tests build fresh
 * crops and set their climate by hand, so those tests depend on no registered values.
 */
package net.elmevia.smartseeds;

import static net.fabricmc.loader.standin.Commands.PLANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.fabricmc.loader.standin.Commands;
import net.minecraft.class_1959;
import net.minecraft.class_2302;
import net.minecraft.class_4970;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The climate API that every plant mixin gives its blocks. */
class PlantBlockMixinTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    private static class_6880<class_1959> biome(String id) {
        return class_7923.BIOME.get(id);
    }

    private static PlantBlock plant(String id) {
        return (PlantBlock) Game.block(id);
    }

    @Test
    void climateApiAnswersByTheBiome() {
        PlantBlock wheat = plant("wheat");
        // 5 times the score at 0.8 between 0.1, 0.7 and 1.5: 5 * (1 - 0.1 / 0.8)
        assertEquals(4.375f, wheat.getGrowthSpeedFactor(biome("plains"), PLANT), 1e-5f);
        assertEquals(0f, wheat.getGrowthSpeedFactor(biome("desert"), PLANT));
        // Wheat is expected to keep a maximum size of 1 even in plains, where its speed factor is
        // 4.375.
        assertEquals(1, wheat.getMaxSize(biome("plains"), PLANT));
        // isDead takes a whole plot rather than a biome; wheat is expected to die in snowy plains
        // but live in plains.
        assertTrue(wheat.isDead(Commands.plot("wheat", "snowy_plains"), PLANT));
        assertFalse(wheat.isDead(Commands.plot("wheat", "plains"), PLANT));
    }

    @Test
    void conditionFactorIsOneAtTheIdealAndFallsToZeroAtTheBounds() {
        PlantBlock plant = plant("wheat");
        // The arguments are the value, then min, ideal and max; the curve is linear on each side,
        // so at the ideal of 0.6 it is exactly 1.
        assertEquals(1f, plant.smartseed$getCondFactor(0.6f, 0f, 0.6f, 1.5f));
        // Above the ideal, (1.5 - 1.05) / (1.5 - 0.6) = 0.5; on the line below, (0.3 - 0) / (0.6 -
        // 0) = 0.5 too.
        assertEquals(0.5f, plant.smartseed$getCondFactor(1.05f, 0f, 0.6f, 1.5f), 1e-6f);
        assertEquals(0.5f, plant.smartseed$getCondFactor(0.3f, 0f, 0.6f, 1.5f), 1e-6f);
        assertEquals(0f, plant.smartseed$getCondFactor(1.5f, 0f, 0.6f, 1.5f), 1e-6f);
        assertEquals(0f, plant.smartseed$getCondFactor(1.51f, 0f, 0.6f, 1.5f));
        assertEquals(0f, plant.smartseed$getCondFactor(-0.01f, 0f, 0.6f, 1.5f));
    }

    @Test
    void aPlantThatNeedsRainGrowsOnlyWhereItRains() {
        // A fresh crop, not the registered wheat, so its climate is only what the next lines set.
        class_2302 crop = new class_2302(class_4970.class_2251.method_9637());
        crop.setIdealTemperature(0f, 1f, 2.5f);
        crop.setNeedRain(true);
        assertEquals(0f, crop.getGrowthSpeedFactor(biome("desert"), PLANT));
        // Missing rain gives a maximum size of 0, below the 1 that the rainless crop of the last
        // test keeps in the same desert.
        assertEquals(0, crop.getMaxSize(biome("desert"), PLANT));
        assertTrue(crop.getGrowthSpeedFactor(biome("plains"), PLANT) > 0);
    }

    @Test
    void snowStopsPlantsThatDoNotGrowInSnow() {
        // 0.0 lies within the spruce sapling's -1 to 0.9, so only the snow stops it.
        assertEquals(0f, plant("spruce_sapling").getGrowthSpeedFactor(biome("snowy_plains"), PLANT));
        assertEquals(0, plant("spruce_sapling").getMaxSize(biome("snowy_plains"), PLANT));
        assertTrue(plant("spruce_sapling").getGrowthSpeedFactor(biome("taiga"), PLANT) > 0);
        // Bamboo's own rules: no growth, and a size of one block.
        assertEquals(0f, plant("bamboo").getGrowthSpeedFactor(biome("snowy_plains"), PLANT));
        assertEquals(1, plant("bamboo").getMaxSize(biome("snowy_plains"), PLANT));
    }

    @Test
    void maxSizeLiesBetweenMinAndMaxAndIsTruncated() {
        class_2302 crop = new class_2302(class_4970.class_2251.method_9637());
        crop.setIdealTemperature(0f, 0.8f, 1.6f);
        crop.smartseeds$setMaxSize(3);
        // Plains at 0.8 is this crop's ideal, so the factor is 1 and the size is 1 + 2 * 1 = 3.
        assertEquals(3, crop.getMaxSize(biome("plains"), PLANT));
        assertEquals(2, crop.getMaxSize(biome("ocean"), PLANT)); // 1 + 2 * 0.625
        // In the desert, 1 + 2 * factor truncates to 1, so the factor there is below 0.5.
        assertEquals(1, crop.getMaxSize(biome("desert"), PLANT));
    }
}
