// Stand-in for Minecraft 1.20.2's block/BambooBlock (class_2211): a column of stalks.
package net.minecraft;

public class class_2211 extends class_2248 implements class_2256 {
    public class_2211(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return true;
    }

    /** Grows the column now and then; the mod overwrites it. */
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** Adds a stalk above this one; the game also sets the leaves of the top stalks. */
    protected void method_9385(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, int height) {
        world.method_8652(pos.method_10084(), method_9564(), 3);
    }

    protected int method_9387(class_1922 world, class_2338 pos) {
        int count = 0;
        while (world.method_8320(pos.method_10086(count + 1)).method_27852(this)) {
            count++;
        }
        return count;
    }

    protected int method_9386(class_1922 world, class_2338 pos) {
        int count = 0;
        while (world.method_8320(pos.method_10087(count + 1)).method_27852(this)) {
            count++;
        }
        return count;
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        return world.method_22347(pos.method_10086(method_9387(world, pos) + 1));
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    /** Adds stalks on top; the mod overwrites it. */
    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
    }
}
