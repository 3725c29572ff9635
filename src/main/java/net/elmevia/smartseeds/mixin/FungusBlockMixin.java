/*
 * Replaces the canGrow result of class_4771 with a random check scaled by the growth speed factor
 * from PlantBlockMixin, discarding whatever the original method returned.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4771;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4771.class)
public abstract class FungusBlockMixin extends class_2261 implements class_2256 {
    public FungusBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = "canGrow", at = @At("TAIL"), cancellable = true)
    public void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        // The threshold is 0.4 times the factor. A factor of 0 gives a threshold of 0, and a
        // factor of 2.5 gives 1.0.
        cir.setReturnValue(random.method_43057() < 0.4F * getGrowthSpeedFactor(world, pos));
    }
}
