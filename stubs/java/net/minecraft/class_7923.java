// Stand-in for Minecraft 1.20.2's registry/Registries (class_7923). The game loads its biomes from
// data; here the biomes that the plots use are registered with their temperature and whether it
// rains or snows there.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2248> BLOCK = new class_2378<>(class_7924.BLOCK);
    public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197);
    public static final class_2378<class_1959> BIOME = new class_2378<>(class_7924.BIOME);

    static {
        BIOME.register("plains", new class_1959(0.8f, true));
        BIOME.register("desert", new class_1959(2.0f, false));
        BIOME.register("snowy_plains", new class_1959(0.0f, true));
        BIOME.register("jungle", new class_1959(0.95f, true));
        BIOME.register("taiga", new class_1959(0.25f, true));
        BIOME.register("nether_wastes", new class_1959(2.0f, false));
        BIOME.register("ocean", new class_1959(0.5f, true));
    }
}
