// Stand-in for Minecraft 1.20.2's item/Items (class_1802): a block item for each plant that the
// mod's tooltip may describe, bound to the block it places, and a stick, which no tag holds.
package net.minecraft;

public class class_1802 {
    static {
        for (String id : new String[] {"oak_sapling", "spruce_sapling", "birch_sapling", "jungle_sapling", "acacia_sapling",
                "dark_oak_sapling", "cherry_sapling", "mangrove_propagule", "sugar_cane", "cactus", "bamboo", "kelp",
                "twisting_vines", "weeping_vines", "brown_mushroom", "red_mushroom", "crimson_fungus", "warped_fungus",
                "sea_pickle", "nether_wart", "wheat_seeds=wheat", "beetroot_seeds=beetroots", "carrot=carrots",
                "potato=potatoes", "melon_seeds=melon_stem", "pumpkin_seeds=pumpkin_stem", "torchflower_seeds=torchflower_crop",
                "pitcher_pod=pitcher_crop", "sweet_berries=sweet_berry_bush"}) {
            String block = id.substring(id.indexOf('=') + 1);
            register(id.split("=")[0], new class_1747(class_7923.BLOCK.get(block).comp_349(), new class_1792.class_1793()));
        }
        register("stick", new class_1792(new class_1792.class_1793()));
    }

    public static class_1792 register(String id, class_1792 item) {
        item.registryEntry = class_7923.ITEM.register(id, item);
        return item;
    }
}
