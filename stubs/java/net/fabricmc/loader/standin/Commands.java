// Part of the stand-in host: the typed commands of the run, one a line, and the plots that grow
// and bonemeal make.
package net.fabricmc.loader.standin;

import java.io.PrintStream;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2266;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2393;
import net.minecraft.class_2421;
import net.minecraft.class_2472;
import net.minecraft.class_2513;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_437;
import net.minecraft.class_4771;
import net.minecraft.class_4776;
import net.minecraft.class_4777;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public final class Commands {
    /** Where the plant of a plot stands. */
    public static final class_2338 PLANT = new class_2338(0, 1, 0);
    /** Every plot's random starts from this seed, so that runs repeat. */
    private static final long SEED = 20;
    private static final Map<String, String> USAGE = new TreeMap<>(Map.of(
            "datagen", "datagen",
            "tooltip", "tooltip <item id> [shift]",
            "grow", "grow <block id> <biome id> <ticks>",
            "bonemeal", "bonemeal <block id> <biome id> <times>"));

    private Commands() {
    }

    public static void run(String line, PrintStream out) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "datagen" -> {
                    for (Object entrypoint : Launcher.entrypoints("fabric-datagen")) {
                        ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                        out.println("datagen: ran " + entrypoint.getClass().getName());
                    }
                }
                case "tooltip" -> {
                    class_1799 stack = new class_1799(class_7923.ITEM.get(words[1]).comp_349());
                    class_437.shiftDown = words.length > 2 && words[2].equals("shift");
                    stack.getTooltip(class_1836.BASIC).forEach(out::println);
                }
                case "grow" -> {
                    class_3218 world = plot(words[1], words[2]);
                    randomTicks(world, Integer.parseInt(words[3]));
                    print(world, out);
                }
                case "bonemeal" -> {
                    class_3218 world = plot(words[1], words[2]);
                    bonemeal(world, Integer.parseInt(words[3]), out);
                    print(world, out);
                }
                default -> out.println("unknown command: " + words[0] + "; commands: " + String.join(", ", USAGE.values()));
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("usage: " + USAGE.get(words[0]));
        } catch (IllegalArgumentException e) {
            out.println("error: " + e.getMessage());
        }
    }

    /**
     * A fresh plot in the biome: the plant at PLANT, on what it grows on. Crops and stems stand on
     * farmland with farmland around, kelp and sea pickles under water on coral, weeping vines hang
     * from netherrack, and the rest stand on their ground in the open.
     */
    public static class_3218 plot(String blockId, String biomeId) {
        class_2248 plant = block(blockId);
        class_3218 world = new class_3218(class_7923.BIOME.get(biomeId), class_5819.create(SEED));
        class_2248 ground = block("dirt");
        int groundY = 0;
        int radius = 0;
        int waterHeight = 0;
        if (plant instanceof class_2302 || plant instanceof class_2513) {
            ground = class_2246.field_10362;
            radius = 1;
        } else if (plant instanceof class_2266 || plant instanceof class_2523) {
            ground = block("sand");
        } else if (plant instanceof class_2421) {
            ground = block("soul_sand");
        } else if (plant instanceof class_4771 fungus) {
            ground = fungus.nylium;
        } else if (plant instanceof class_2393 || plant instanceof class_2472) {
            ground = block("tube_coral_block");
            radius = plant instanceof class_2472 ? 2 : 0;
            waterHeight = plant instanceof class_2472 ? 1 : 8;
        } else if (plant instanceof class_4777 || plant instanceof class_4776) {
            ground = block("netherrack");
            groundY = plant instanceof class_4776 ? 2 : 0;
        }
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                world.method_8501(new class_2338(x, groundY, z), ground.method_9564());
                for (int y = 1; y <= waterHeight; y++) {
                    world.method_8501(new class_2338(x, y, z), class_2246.field_10382.method_9564());
                }
            }
        }
        world.method_8501(PLANT, plant.method_9564());
        return world;
    }

    /** Rounds of random ticks: in each, every block that takes them gets one, from the bottom up. */
    public static void randomTicks(class_3218 world, int rounds) {
        // Unlike the game, which ticks a few randomly chosen positions in each chunk section per
        // tick, every block here gets exactly one tick per round, in a fixed order.
        for (int round = 0; round < rounds; round++) {
            for (class_2338 pos : positions(world)) {
                class_2680 state = world.method_8320(pos);
                if (state.getBlock().method_9542(state)) {
                    state.getBlock().method_9514(state, world, pos, world.field_9229);
                }
            }
        }
    }

    /** Bone meal on the plant, the game's way: isFertilizable, then canGrow, then grow. */
    public static void bonemeal(class_3218 world, int times, PrintStream out) {
        for (int time = 0; time < times; time++) {
            class_2680 state = world.method_8320(PLANT);
            if (!(state.getBlock() instanceof class_2256 plant) || !plant.method_9651(world, PLANT, state)) {
                out.println("isFertilizable false");
                continue;
            }
            boolean canGrow = plant.method_9650(world, world.field_9229, PLANT, state);
            out.println("isFertilizable true, canGrow " + canGrow);
            if (canGrow) {
                plant.method_9652(world, world.field_9229, PLANT, state);
            }
        }
    }

    private static class_2248 block(String id) {
        return class_7923.BLOCK.get(id).comp_349();
    }

    private static void print(class_3218 world, PrintStream out) {
        for (class_2338 pos : positions(world)) {
            out.println(pos + " " + world.method_8320(pos));
        }
    }

    private static List<class_2338> positions(class_3218 world) {
        return world.getBlocks().keySet().stream()
                .sorted(Comparator.comparingInt(class_2338::y).thenComparingInt(class_2338::x).thenComparingInt(class_2338::z))
                .toList();
    }
}
