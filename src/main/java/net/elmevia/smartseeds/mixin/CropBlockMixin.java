/*
 * Ties class_2302 growth to the growth speed factor that PlantBlockMixin adds to class_2261. The
 * canGrow and isFertilizable results can only be narrowed to false, which happens when the factor
 * is zero. method_9514 is replaced so that the factor both gates the tick and scales the chance of
 * advancing the value from method_9829 by one step.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2302.class)
abstract public class CropBlockMixin extends class_2261 implements class_2256 {

    public CropBlockMixin(class_4970.class_2251 settings, float speedFactor) {
        super(settings);
    }

    /**
     * Bridges to the target's static getAvailableMoisture; the thrown error is only a placeholder
     * body that Mixin swaps out.
     */
    @Invoker("getAvailableMoisture") // avoid mixin compilation error
    public static float invokeGetAvailableMoisture(class_2248 block, class_1922 world, class_2338 pos) {
        throw new AssertionError();
    }

    /**
     * Runs after the original logic and keeps its answer only when the factor is nonzero; because
     * of &&, the factor is not computed when the original result is already false.
     */
    @Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
    private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state,
            CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0);
    }

    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state,
            CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0);
    }

    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        float growthSpeed = this.getGrowthSpeedFactor(world, pos);
        // A factor of zero or below skips the tick, which also keeps the divisor used below
        // positive.
        if (world.method_22335(pos, 0) >= 9 && growthSpeed > 0.0f) {
            int i = ((class_2302) (Object) this).method_9829(state);
            // Stops at the value of method_9827, so a crop already at that value is never advanced
            // past it.
            if (i < ((class_2302) (Object) this).method_9827()) {
                float f = growthSpeed * invokeGetAvailableMoisture(this, world, pos);
                // The chance is one in ((int)(25 / f) + 1). With f = 2.5 the bound is 11, and with
                // f = 0.5 it is 51, so a larger factor or more moisture advances growth sooner.
                if (random.method_43048((int) (25.0f / f) + 1) == 0) {
                    world.method_8652(pos, ((class_2302) (Object) this).method_9828(i + 1), 2);
                }
            }
        }
    }
}
