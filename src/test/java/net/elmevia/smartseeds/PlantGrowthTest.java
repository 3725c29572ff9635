/*
 * Plants one block in a fresh plot of a biome and drives it as the game would, through rounds of
 * random ticks or bone meal calls, then checks the block states left behind. Every plot's random
 * starts from the same seed, so a given plant, biome and count always ends the same way, and tests
 * can expect exact ages and heights. Long runs of 500 or 1000 rounds in an unsuitable biome show
 * that nothing happens there, not merely that growth is slow.
 */
package net.elmevia.smartseeds;

import static net.fabricmc.loader.standin.Commands.PLANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.loader.standin.Commands;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2266;
import net.minecraft.class_2302;
import net.minecraft.class_2383;
import net.minecraft.class_2421;
import net.minecraft.class_2472;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3830;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each plant in a plot of a biome, through random ticks and bone meal as the run gives them. */
class PlantGrowthTest {
    @BeforeAll
    static void start() {
        Game.start();
    }

    private static class_3218 grown(String block, String biome, int ticks) {
        class_3218 world = Commands.plot(block, biome);
        Commands.randomTicks(world, ticks);
        return world;
    }

    /**
     * After a sapling has become a tree, the block here is the trunk, not the sapling.
     */
    private static class_2680 plant(class_3218 world) {
        return world.method_8320(PLANT);
    }

    /**
     * This is the first check bone meal makes, in the order Commands.bonemeal uses; the cast fails
     * for a block that cannot take bone meal.
     */
    private static boolean fertilizable(class_3218 world) {
        return ((class_2256) plant(world).getBlock()).method_9651(world, PLANT, plant(world));
    }

    /** The height of the column of the block that stands on the ground. */
    private static int column(class_3218 world) {
        // Counts up from the plant position while the block matches the one there, so a plant that
        // never grew gives 1, never 0.
        int height = 0;
        while (world.method_8320(PLANT.method_10086(height)).method_27852(plant(world).getBlock())) {
            height++;
        }
        return height;
    }

    /** How many of 1000 canGrow answers are yes. */
    private static int canGrowCount(String block, String biome) {
        class_3218 world = Commands.plot(block, biome);
        int yes = 0;
        // The plot is only asked, never grown, so yes / 1000 estimates the chance of a yes on each
        // call.
        for (int i = 0; i < 1000; i++) {
            yes += ((class_2256) plant(world).getBlock()).method_9650(world, world.field_9229, PLANT, plant(world)) ? 1 : 0;
        }
        return yes;
    }

    @Test
    void cropsRipenWhereTheClimateSuitsThem() {
        assertEquals(7, plant(grown("wheat", "plains", 50)).method_11654(class_2302.AGE));
        class_3218 desert = grown("wheat", "desert", 500);
        // After 500 rounds in the desert, the age is still 0 and bone meal is refused, so the crop
        // does not grow there at all.
        assertEquals(0, plant(desert).method_11654(class_2302.AGE));
        assertFalse(fertilizable(desert));
    }

    @Test
    void stemsRipenThenBearTheirFruitBeside() {
        class_3218 jungle = grown("melon_stem", "jungle", 200);
        class_2680 stem = plant(jungle);
        assertTrue(stem.method_27852(Game.block("attached_melon_stem")));
        // The attached stem's facing property points from the stem to the melon it bore.
        assertTrue(jungle.method_8320(PLANT.method_10093(stem.method_11654(class_2383.field_11177))).method_27852(Game.block("melon")));
        assertEquals(0, plant(grown("melon_stem", "snowy_plains", 500)).method_11654(class_2513.field_11584));
    }

    @Test
    void saplingsGrowIntoTreesOnlyWhereTheyCan() {
        class_3218 desert = grown("spruce_sapling", "desert", 500);
        assertEquals(0, plant(desert).method_11654(class_2473.STAGE));
        assertFalse(fertilizable(desert));
        assertTrue(plant(grown("spruce_sapling", "taiga", 200)).method_27852(Game.block("spruce_log")));
    }

    @Test
    void mushroomsAndFungiTakeBoneMealByTheirBiome() {
        int brownInPlains = canGrowCount("brown_mushroom", "plains"); // 0.4 x 1.5
        // 0.4 x 1.5 = 0.6, so about 600 yes answers are expected; the window allows 80 either way.
        assertTrue(brownInPlains > 520 && brownInPlains < 680, "brown mushroom in plains: " + brownInPlains);
        assertEquals(0, canGrowCount("brown_mushroom", "snowy_plains"));
        int crimsonInNether = canGrowCount("crimson_fungus", "nether_wastes"); // 0.4 x 1.75 x 0.5
        // 0.4 x 1.75 x 0.5 = 0.35, so about 350 of 1000.
        assertTrue(crimsonInNether > 270 && crimsonInNether < 430, "crimson fungus in nether wastes: " + crimsonInNether);
        assertEquals(0, canGrowCount("crimson_fungus", "snowy_plains"));
    }

    @Test
    void kelpAndVinesGrowTheirWayWhereItIsWarmEnough() {
        assertTrue(grown("kelp", "ocean", 50).method_8320(PLANT.method_10084()).method_27852(Game.block("kelp")));
        assertTrue(grown("twisting_vines", "nether_wastes", 50).method_8320(PLANT.method_10084()).method_27852(Game.block("twisting_vines")));
        // Weeping vines hang from the netherrack above the plant, so their growth is checked below
        // it.
        assertTrue(grown("weeping_vines", "nether_wastes", 50).method_8320(PLANT.method_10074()).method_27852(Game.block("weeping_vines")));
        assertFalse(grown("kelp", "snowy_plains", 500).method_8320(PLANT.method_10084()).method_27852(Game.block("kelp")));
        assertTrue(grown("weeping_vines", "snowy_plains", 500).method_22347(PLANT.method_10074()));
    }

    @Test
    void cactusAndSugarCaneStopAtTheirBiomesHeight() {
        assertEquals(4, column(grown("cactus", "desert", 1000)));
        // The cactus tooltip gives a range of 0.6 to 2.1, an ideal of 2 and sizes 2 to 4. Plains
        // at 0.8 scores (0.8 - 0.6) / (2 - 0.6) ≈ 0.14, so 2 + 2 * 0.14 truncates to 2.
        assertEquals(2, column(grown("cactus", "plains", 1000)));
        assertEquals(1, column(grown("cactus", "snowy_plains", 1000)));
        assertEquals(0, plant(grown("cactus", "snowy_plains", 1000)).method_11654(class_2266.field_10709));
        assertEquals(4, column(grown("sugar_cane", "plains", 1000)));
        assertEquals(3, column(grown("sugar_cane", "desert", 1000)));
    }

    @Test
    void bambooGrowsTallWhereItIsWarm() {
        assertEquals(20, column(grown("bamboo", "jungle", 500)));
        assertEquals(1, column(grown("bamboo", "snowy_plains", 500)));
        // In the jungle, one round is enough for the sapling to put a block above itself.
        assertTrue(grown("bamboo_sapling", "jungle", 1).method_8320(PLANT.method_10084()).method_27852(class_2246.field_10211));
    }

    @Test
    void sweetBerriesRipenOnlyInTheCold() {
        assertEquals(3, plant(grown("sweet_berry_bush", "taiga", 200)).method_11654(class_3830.field_17000));
        class_3218 plains = grown("sweet_berry_bush", "plains", 500);
        assertEquals(0, plant(plains).method_11654(class_3830.field_17000));
        assertFalse(fertilizable(plains));
        assertEquals(List.of("isFertilizable true, canGrow true", "isFertilizable true, canGrow true", "isFertilizable true, canGrow true",
                "isFertilizable false", "0 0 0 minecraft:dirt", "0 1 0 minecraft:sweet_berry_bush[age=3]"),
                Game.run("bonemeal minecraft:sweet_berry_bush minecraft:taiga 4"));
    }

    @Test
    void netherWartRipensInTheNetherOnly() {
        assertEquals(3, plant(grown("nether_wart", "nether_wastes", 100)).method_11654(class_2421.field_11306));
        assertEquals(0, plant(grown("nether_wart", "snowy_plains", 500)).method_11654(class_2421.field_11306));
    }

    @Test
    void seaPicklesSpreadOverCoralWhereTheWaterSuitsThem() {
        // The bone meal answers are not checked here, so they are thrown away.
        PrintStream answers = new PrintStream(OutputStream.nullOutputStream());
        class_3218 ocean = Commands.plot("sea_pickle", "ocean");
        // One dose on a pickle that sits over the 5 by 5 coral floor, under one layer of water.
        Commands.bonemeal(ocean, 1, answers);
        List<class_2680> pickles = ocean.getBlocks().values().stream().filter(state -> state.method_27852(class_2246.field_10476)).toList();
        assertTrue(pickles.size() > 1);
        pickles.forEach(pickle -> assertTrue(pickle.method_11654(class_2741.field_12543) <= 4));
        class_3218 desert = Commands.plot("sea_pickle", "desert");
        Commands.bonemeal(desert, 1, answers);
        // The same plot in the desert, water included, gets no spread: only the planted pickle
        // remains.
        assertEquals(1, desert.getBlocks().values().stream().filter(state -> state.method_27852(class_2246.field_10476)).count());
        assertEquals(1, plant(desert).method_11654(class_2472.field_11472));
    }
}
