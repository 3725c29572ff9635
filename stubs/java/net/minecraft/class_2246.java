// Stand-in for Minecraft 1.20.2's block/Blocks (class_2246): the plants that the mod tunes or
// targets, and what they grow on, each registered through method_9492 as the game does.
package net.minecraft;

/**
 * Registers each block in class_7923.BLOCK as the class initialises. Each fungus looks up its
 * nylium by id, so the ground loop must run before it, or get throws. Water is a plain block and
 * pitcher_crop a plain PlantBlock here, unlike the game's fluid block and its fertilizable pitcher
 * crop.
 */
public class class_2246 {
    public static final class_2248 AIR = method_9492("air", new class_2248(settings()));
    public static final class_2248 field_10362 = method_9492("farmland", new class_2248(settings()));
    public static final class_2248 field_10382 = method_9492("water", new class_2248(settings()));
    public static final class_2248 field_10211 = method_9492("bamboo", new class_2211(settings()));
    public static final class_2248 field_10476 = method_9492("sea_pickle", new class_2472(settings()));

    static {
        for (String ground : new String[] {"dirt", "sand", "soul_sand", "netherrack", "crimson_nylium", "warped_nylium", "tube_coral_block"}) {
            method_9492(ground, new class_2248(settings()));
        }
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "cherry", "mangrove"}) {
            class_2248 log = method_9492(wood + "_log", new class_2248(settings()));
            class_2248 leaves = method_9492(wood + "_leaves", new class_2248(settings()));
            method_9492(wood.equals("mangrove") ? "mangrove_propagule" : wood + "_sapling", new class_2473(log, leaves, settings().ticksRandomly()));
        }
        for (String crop : new String[] {"wheat", "carrots", "potatoes", "beetroots", "torchflower_crop"}) {
            method_9492(crop, new class_2302(settings().ticksRandomly()));
        }
        method_9492("pitcher_crop", new class_2261(settings()));
        for (String gourd : new String[] {"melon", "pumpkin"}) {
            class_2195 attachedStem = new class_2195(settings());
            class_2511 fruit = new class_2511(settings(), attachedStem);
            method_9492(gourd, fruit);
            method_9492("attached_" + gourd + "_stem", attachedStem);
            method_9492(gourd + "_stem", new class_2513(fruit, settings().ticksRandomly()));
        }
        class_2248 mushroomStem = method_9492("mushroom_stem", new class_2248(settings()));
        method_9492("brown_mushroom", new class_2420(settings(), mushroomStem));
        method_9492("red_mushroom", new class_2420(settings(), mushroomStem));
        for (String fungus : new String[] {"crimson", "warped"}) {
            class_2248 stem = method_9492(fungus + "_stem", new class_2248(settings()));
            method_9492(fungus + "_fungus", new class_4771(settings(), class_7923.BLOCK.get(fungus + "_nylium").comp_349(), stem));
        }
        method_9492("kelp", new class_2393(settings().ticksRandomly()));
        method_9492("twisting_vines", new class_4777(settings().ticksRandomly()));
        method_9492("weeping_vines", new class_4776(settings().ticksRandomly()));
        method_9492("cactus", new class_2266(settings().ticksRandomly()));
        method_9492("sugar_cane", new class_2523(settings().ticksRandomly()));
        method_9492("bamboo_sapling", new class_2202(settings().ticksRandomly()));
        method_9492("sweet_berry_bush", new class_3830(settings().ticksRandomly()));
        method_9492("nether_wart", new class_2421(settings().ticksRandomly()));
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    public static class_2248 method_9492(String id, class_2248 block) {
        block.registryEntry = class_7923.BLOCK.register(id, block);
        return block;
    }
}
