/*
 * Overrides the canGrow answer of class_2420 with a random draw against a threshold scaled by
 * PlantBlockMixin's growth speed factor; the original result is never read.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2420;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2420.class)
public abstract class MushroomBlockMixin extends class_2261 implements class_2256 {
    public MushroomBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = "canGrow", at = @At("TAIL"), cancellable = true)
    public void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // The threshold grows linearly with the factor. For example, a factor of 1 gives 0.4 and a
        // factor of 0 gives 0.
        cir.setReturnValue(random.method_43057() < 0.4F * getGrowthSpeedFactor(world, pos));
    }
}
