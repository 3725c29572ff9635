/*
 * Gives class_4777 its climate settings once the target constructor finishes: a speed factor of
 * 2.5 and a temperature range with minimum 0.5, ideal 2 and maximum 2.5.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_265;
import net.minecraft.class_4777;
import net.minecraft.class_4865;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4777.class)
public abstract class TwistingVinesBlockMixin extends class_4865 implements class_2402, PlantBlock {

    /**
     * Mirrors the class_4865 constructor so that the super call type-checks; the injection below
     * is what sets the values.
     */
    public TwistingVinesBlockMixin(class_4970.class_2251 settings, class_2350 direction, class_265 voxelShape, boolean tickWater, double growthChances) {
        super(settings, direction, voxelShape, tickWater, growthChances);
    }

    @Inject(method = "<init>",at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        this.setSpeedFactor(2.5f);
        this.setIdealTemperature(0.5f, 2f, 2.5f);
    }

}
