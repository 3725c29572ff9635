// Stand-in for Minecraft 1.20.2's util/math/random/Random (class_5819): seeded, so runs repeat.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    static class_5819 create(long seed) {
        // Backed by java.util.Random, without the game's check against use from several threads.
        java.util.Random random = new java.util.Random(seed);
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float method_43057() {
                return random.nextFloat();
            }

            @Override
            public double method_43058() {
                return random.nextDouble();
            }
        };
    }
}
