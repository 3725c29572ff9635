/*
 * Checks that plantAttributeOverrider matches names exactly and that setAllAttributes writes three
 * temperatures into a block, read back through PlantBlock.
 */
package net.elmevia.smartseeds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_2248;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class plantAttributeOverriderTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void matchesItsPlantNameExactly() {
        plantAttributeOverrider<class_2248> overrider = new plantAttributeOverrider<>("birch_sapling", 0, 0, 0, 0, 0);
        assertTrue(overrider.check("birch_sapling"));
        // A different case, a trailing space and null all fail the match.
        assertFalse(overrider.check("Birch_sapling"));
        assertFalse(overrider.check("birch_sapling "));
        assertFalse(overrider.check(null));
    }

    @Test
    void setsARegisteredBlocksThreeTemperatures() throws Exception {
        PlantBlock birch = (PlantBlock) Game.block("birch_sapling");
        // This changes the birch sapling held in the registry, which lasts for the whole run
        // because Game.start runs once, so any later reader of birch sees these values.
        new plantAttributeOverrider<class_2248>("birch_sapling", 0, 0, 0, 0, 0).setAllAttributes(Game.block("birch_sapling"), -0.5f, 0.3f, 1.2f);
        assertEquals(-0.5f, birch.getMinTemperature());
        assertEquals(0.3f, birch.getIdealTemperature());
        assertEquals(1.2f, birch.getMaxTemperature());
    }
}
