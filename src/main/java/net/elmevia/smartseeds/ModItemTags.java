/*
 * Defines the item tag keys that the tooltip code tests to decide which items get plant info and
 * which type label they show. Each key is built once, when the class loads, from
 * class_7924.field_41197 and a class_2960 whose namespace is SmartSeeds.MOD_ID and whose path is
 * the tag name. The matching tag data must therefore sit under that namespace.
 */
package net.elmevia.smartseeds;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModItemTags {
    public static final class_6862<class_1792> SEEDS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "seeds"));
    public static final class_6862<class_1792> CROP_SEEDS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "crop_seeds"));
    public static final class_6862<class_1792> STEM_PLANT_SEEDS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "stem_plant_seeds"));
    public static final class_6862<class_1792> FLOWER_SEEDS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "flower_seeds"));
    public static final class_6862<class_1792> TALL_PLANTS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "tall_plants"));
    public static final class_6862<class_1792> MUSHROOMS = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "mushrooms"));
    public static final class_6862<class_1792> BUSHES = class_6862.method_40092(class_7924.field_41197, new class_2960(SmartSeeds.MOD_ID, "bushes"));
}
