/*
 * Makes class_2473 saplings obey the growth speed factor from PlantBlockMixin. canGrow and
 * isFertilizable become false whenever the factor is zero. method_9514 is replaced so that the
 * factor both gates the tick and sets the chance of calling method_10507.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2473.class)
public abstract class SaplingBlockMixin extends class_2261 implements class_2256 {
    public SaplingBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    //  Avoid growth by making the sapling canGrow function return false when the speed factor is zero
    @Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
    private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state,
                         CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0);
    }
    /**
     * Applies the same narrowing as canGrow to the isFertilizable result, so a zero factor refuses
     * it as well.
     */
    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state,
                         CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0);
    }
//    Modify chance of growth with speedFactor
    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        float speed = this.getGrowthSpeedFactor(world,pos);
        // The factor is checked before the method_22339 lookup on the position above the sapling,
        // so a zero factor skips that lookup.
        if ( speed != 0 && world.method_22339(pos.method_10084()) >= 9){
            // The chance is one in ((int)(7 / speed) + 1). A speed of 5 gives 7/5 = 1.4, truncated
            // to 1, so the bound is 2; a speed of 0.5 gives a bound of 15.
            if (random.method_43048((int) (7.0f / speed) + 1) == 0) {
                ((class_2473) (Object) this).method_10507(world, pos, state, random);
            }
        }

    }
}
