/*
 * Mixes into class_2421 to set its growth tuning when it is constructed and to replace
 * method_9514. Each call then advances field_11306 by one step, with a chance tied to the growth
 * speed factor at the position.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2421.class)
public abstract class NetherWartBlockMixin extends class_2261 {

    public NetherWartBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Shadow
    public static class_2758 field_11306;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(3F);
        setIdealTemperature(0.5F,2F, 2.5F);
    }

    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        float growthSpeedFactor = getGrowthSpeedFactor(world,pos);
        int i = state.method_11654(field_11306);
        // Growth happens only while the value is below 3. Dividing the draw by the factor makes a
        // higher factor pass more often: with factor 3, any draw up to 0.3 passes. With factor 0,
        // a positive draw divides to infinity and fails.
        if (i < 3 && random.method_43057()/growthSpeedFactor <= 0.1F) {
            state = state.method_11657(field_11306, i + 1);
            world.method_8652(pos, state, 2);
        }
    }
}
