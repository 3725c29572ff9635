/*
 * Checks the tooltip lines that the client entry point adds by running the tooltip command and
 * comparing every printed line. The command sets the shift state from its optional second word.
 */
package net.elmevia.smartseeds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The seed tooltip, added by the client entry point, as the tooltip command prints it. */
class SmartSeedsClientTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void shiftShowsTheClimateOfASapling() {
        // These temperatures are the same values BlocksMixinTest reads from the registered oak
        // sapling.
        assertEquals(List.of("Oak Sapling", "Type : Sapling", "Ideal Temperature : 0.8", "Temperature Range : 0 to 2.3", "VIMF : 1"),
                Game.run("tooltip minecraft:oak_sapling shift"));
    }

    @Test
    void withoutShiftOnlyTheHint() {
        assertEquals(List.of("Oak Sapling", "Hold Shift for info"), Game.run("tooltip minecraft:oak_sapling"));
    }

    @Test
    void sizeRangeOnlyWhenTheSizesDiffer() {
        // The cactus has sizes 2 to 4, so a Size Range line appears; the oak sapling's list has
        // none.
        assertEquals(List.of("Cactus", "Type : Tall Plant", "Ideal Temperature : 2", "Temperature Range : 0.6 to 2.1", "Size Range : 2 to 4", "VIMF : 3"),
                Game.run("tooltip minecraft:cactus shift"));
    }

    @Test
    void theNarrowerTagNamesTheType() {
        // The test data adds wheat seeds to the general seeds tag too.
        assertEquals("Type : Crop Seed", Game.run("tooltip minecraft:wheat_seeds shift").get(1));
        assertEquals("Type : Seed", Game.run("tooltip minecraft:nether_wart shift").get(1));
    }

    @Test
    void anItemInNoTagGetsNoLine() {
        // A stick is in no tag, so even with shift only its name prints, without the hint.
        assertEquals(List.of("Stick"), Game.run("tooltip minecraft:stick shift"));
    }
}
