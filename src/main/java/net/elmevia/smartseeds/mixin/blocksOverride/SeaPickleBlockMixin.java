/*
 * Mixes into class_2472 to make growth depend on the climate speed factor. The return injections
 * make canGrow and isFertilizable false wherever that factor is 0. The replaced method_9652
 * spreads field_10476 blocks around pos, with odds and counts taken from the factor and the max
 * size.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2472;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2472.class)
public abstract class SeaPickleBlockMixin extends class_2261 implements class_2256, class_3737 {
    public SeaPickleBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }
    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(2F);
        setIdealTemperature(-0.6F,0.8F, 1.2F);
        smartseeds$setMaxSize(6);
    }

    /**
     * Runs at the original method's return and ANDs its result with the factor check, so it can
     * turn true into false but never grants growth.
     */
    @Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
    private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && (getGrowthSpeedFactor(world, pos) != 0));
    }

    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && (getGrowthSpeedFactor(world, pos) != 0));
    }
    /**
     * Does nothing unless method_10506 is false for the state and the block at pos.method_10074()
     * carries the field_15461 tag.
     */
    @Overwrite
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (!class_2472.method_10506(state) && world.method_8320(pos.method_10074()).method_26164(class_3481.field_15461)) {
            int spread = 1;
            float growthSpeedFactor = getGrowthSpeedFactor(world,pos);
            if (growthSpeedFactor == 0F) {
                return;
            }

            // possible range : 0 1 2 3 4
            for(int layer = 0, startX = pos.method_10263() - 2, offset = 0; layer < 5; ++layer) {
                for(int radius = 0; radius < spread; ++radius) {

                    // top is pos.y + 1, so row takes the values pos.y - 1 and pos.y.
                    for(int top = 2 + pos.method_10264() - 1, row = top - 2; row < top; ++row) {      // Pos depth vertical
                        class_2338 blockPos = new class_2338(startX + layer, row, pos.method_10260() - offset + radius);

                        if (blockPos == pos) continue;
                        // The bound is (int)(6 / factor + 1): factor 2 gives 4, factor 6 gives 2
                        // and factor 0.5 gives 13. A position is kept only when the draw is 0.
                        if (random.method_43048( (int) (6/growthSpeedFactor + 1)) != 0) continue;        // Faster growth places pickles more often

                        if (world.method_8320(blockPos).method_27852(class_2246.field_10382) ) {
                            class_2680 blockState = world.method_8320(blockPos.method_10074());
                            if (blockState.method_26164(class_3481.field_15461)) {
                                // The count is a draw bounded by min(4, max size), plus 1, so a
                                // max size of 6 still gives a bound of 4.
                                world.method_8652(blockPos, class_2246.field_10476.method_9564().method_11657(class_2741.field_12543, random.method_43048( Math.min(4 , getMaxSize(world,pos))) + 1), 3);
                            }
                        }
                    }
                }

                if (layer < 2) {
                    spread += 2;
                    ++offset;
                } else {
                    spread -= 2;
                    --offset;
                }
            }

            // The value written is the larger of the current field_11472 value and a new draw, so
            // the count at pos never decreases. This bound adds 1 before drawing.
            world.method_8652(pos, state.method_11657(class_2741.field_12543, Math.max(  state.method_11654(class_2472.field_11472), random.method_43048(Math.min(4, this.getMaxSize(world,pos)) + 1))), 2);
        }
    }
}
