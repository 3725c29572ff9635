/*
 * Adds climate sensitivity to class_3830 by running its growth rules through a growth speed
 * factor. The constructor tail stores this block's speed and temperature settings. The canGrow and
 * isFertilizable results are narrowed to places where that factor is nonzero. The two replaced
 * tick methods step the field_17000 property up by one, capped at 3.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3830;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3830.class)
public abstract class SweetBerryBushBlockMixin extends class_2261 implements class_2256 {

    public SweetBerryBushBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Runs at the end of the target constructor; the three temperature arguments follow the (min,
     * ideal, max) order of BlockMixin's three-argument setter.
     */
    @Inject(method = "<init>",at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        this.setSpeedFactor(1.5f);
        this.setIdealTemperature(-1.0f, -0.2f, 0.7f);
    }

    @Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
    private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir){
        // This can only turn a true result into false: growth is refused wherever the speed factor
        // is exactly zero.
        cir.setReturnValue(cir.getReturnValue() && this.getGrowthSpeedFactor(world,pos) != 0.0f);
    }

    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir){
        cir.setReturnValue(cir.getReturnValue() && this.getGrowthSpeedFactor(world,pos) != 0.0f);
    }

    /**
     * Each call raises field_17000 by one and clamps at 3, so 2 becomes 3 and 3 stays 3.
     */
    @Overwrite
    public void method_9652(class_3218 serverWorld, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        int i = Math.min(3, blockState.method_11654(class_3830.field_17000) + 1);
        serverWorld.method_8652(blockPos, blockState.method_11657(class_3830.field_17000, i), 2);
    }

    public void method_9514(class_2680 blockState, class_3218 serverWorld, class_2338 blockPos, class_5819 random) {
        int i = blockState.method_11654(class_3830.field_17000);
        // The checks short-circuit left to right, so the random draw happens only below 3. The
        // bound is (int)(5 / factor): 1.5 gives 3 (one chance in three) and 2.5 gives 2. A zero
        // factor gives Infinity, which the cast turns into Integer.MAX_VALUE.
        if (i < 3 && random.method_43048((int)(5.0F/this.getGrowthSpeedFactor(serverWorld,blockPos))) == 0 && serverWorld.method_22335(blockPos.method_10084(), 0) >= 9) {
            class_2680 blockState2 = blockState.method_11657(class_3830.field_17000, i + 1);
            serverWorld.method_8652(blockPos, blockState2, 2);
            // Emits field_28733 for the new state after it has been written.
            serverWorld.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43287(blockState2));
        }

    }

}
