/*
 * Puts class_2513 stems under the growth speed factor from PlantBlockMixin. method_9514 raises
 * field_11584 toward 7 at a rate scaled by the factor and by the moisture from CropBlockIMixin.
 * Once field_11584 reaches 7, it instead tries to place the block from method_10694 on one side.
 * method_9650 and method_9651 are replaced so that a zero factor refuses both.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(class_2513.class)
public abstract class StemBlockMixin extends class_2261 implements class_2256 {

    public StemBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        float primaryGrowth = this.getGrowthSpeedFactor( world, pos);
        if (world.method_22335(pos, 0) >= 9 && primaryGrowth > 0.0f) {
            // Moisture comes through the invoker in CropBlockIMixin, which targets class_2302
            // rather than this class.
            float speed = primaryGrowth * CropBlockIMixin.invokeGetAvailableMoisture(this, world, pos);
            // Uses the same odds as crops, one in ((int)(25 / speed) + 1), so a speed of 2.5 gives
            // a bound of 11.
            if (random.method_43048((int) (25.0f / speed) + 1) == 0) {
                int i = state.method_11654(class_2513.field_11584);
                // Below 7 the property is only incremented and stored; at 7 the stem stays as it
                // is and tries to place a block beside it.
                if (i < 7) {
                    state = state.method_11657(class_2513.field_11584, i + 1);
                    world.method_8652(pos, state, 2);

                } else {
                    // Picks one direction with method_10183, then reads the neighbor in that
                    // direction and the block under it.
                    class_2350 direction = class_2350.class_2353.field_11062.method_10183(random);
                    class_2338 blockPos = pos.method_10093(direction);
                    class_2680 blockState = world.method_8320(blockPos.method_10074());

                    // Places only when the neighbor passes method_26215 and the block beneath is
                    // field_10362 or in tag field_29822; otherwise the call ends with no change.
                    if (world.method_8320(blockPos).method_26215() && (blockState.method_27852(class_2246.field_10362) || blockState.method_26164(class_3481.field_29822))) {
                        world.method_8501(blockPos, ((class_2513)(Object)this).method_10694().method_9564());
                        // The stem at pos is then replaced by the default state of
                        // method_10694().method_10680(), with field_11177 set to the chosen
                        // direction.
                        world.method_8501(pos, ((class_2513)(Object)this).method_10694().method_10680().method_9564().method_11657(class_2383.field_11177, direction));
                    }
                }
            }
        }
    }

    @Overwrite
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Decides only from the factor; any condition the original method checked is dropped.
        return getGrowthSpeedFactor(world,pos) != 0;

    }
    @Overwrite
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) {
        // Returns true only when the factor is nonzero and field_11584 has not yet reached 7.
        if (getGrowthSpeedFactor(world, pos) != 0) {
            if (state.method_11654(class_2513.field_11584) != 7) {
            return true;
            }
        }
        return false;

    }
}
