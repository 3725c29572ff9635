/*
 * Mixes into class_2393 only to set its growth tuning at construction. After the target's
 * constructor finishes, the PlantBlock setters give it speed 2.5 and the min, ideal and max values
 * 0, 0.5 and 1.3.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_2350;
import net.minecraft.class_2393;
import net.minecraft.class_2402;
import net.minecraft.class_265;
import net.minecraft.class_4865;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2393.class)
public abstract class KelpBlockMixin extends class_4865 implements class_2402, PlantBlock {
    public KelpBlockMixin(class_4970.class_2251 settings, class_2350 growthDirection, class_265 outlineShape, boolean tickWater, double growthChances) {
        super(settings, growthDirection, outlineShape, tickWater, growthChances);
    }
    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(2.5F);
        // The argument order is min, ideal, max, matching the three-value setter's assignments.
        setIdealTemperature(0F,0.5F, 1.3F);
    }
}
