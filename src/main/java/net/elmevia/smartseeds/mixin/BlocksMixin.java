/*
 * Hooks the end of class_2246.register so that selected vanilla ids get their own temperature
 * bounds and speed factor as they are registered. The id string picks the block. The cast type
 * must match that block's class, or the cast throws. Ids that are not listed keep their class
 * defaults.
 */
package net.elmevia.smartseeds.mixin;

import java.util.Objects;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2420;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_4771;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2246.class)
public class BlocksMixin {

    /**
     * Sees the id and block of every register call; Objects.equals means a null id matches
     * nothing.
     */
    @Inject(at = @At("TAIL"), method = "register", cancellable = true)
    private static void register(String id, class_2248 block, CallbackInfoReturnable<class_2248> cir){
        // Arguments are min, ideal, max. For melon, smartseed$getCondFactor at 1.8 gives 1 - (1.8
        // - 1.4) / (2.2 - 1.4) = 0.5. Acacia's ideal equals its max of 2.0, so it scores 1 at 2.0,
        // falls to 0 toward 0.8, and scores 0 above 2.0.
        if (Objects.equals(id, "melon_stem")) {
            ((class_2513) block).setIdealTemperature(0.6f, 1.4f, 2.2f);
            ((class_2513) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "pumpkin_stem")) {
            ((class_2513) block).setIdealTemperature(-0.8f, -0.1f, 1.2f);
            ((class_2513) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "oak_sapling")) {
            ((class_2473) block).setIdealTemperature(0.0f, 0.8f, 2.3f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "dark_oak_sapling")) {
            ((class_2473) block).setIdealTemperature(-0.2f, 0.5f, 1.3f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "spruce_sapling")) {
            ((class_2473) block).setIdealTemperature(-1.0f, 0.1f, 0.9f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "birch_sapling")) {
            ((class_2473) block).setIdealTemperature(-0.1f, 0.6f, 1.5f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "jungle_sapling")) {
            ((class_2473) block).setIdealTemperature(0.7f, 1.0f, 2.5f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "acacia_sapling")) {
            ((class_2473) block).setIdealTemperature(0.8f, 2.0f, 2.0f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "cherry_sapling")) {
            ((class_2473) block).setIdealTemperature(0.4f, 1.0f, 2.0f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "mangrove_propagule")) {
            ((class_2473) block).setIdealTemperature(0.7f, 0.9f, 1.9f);
            ((class_2473) block).setSpeedFactor(1);
        } else if (Objects.equals(id, "crimson_fungus")) {
            ((class_4771) block).setIdealTemperature(-1.2f, 1.8f, 2.2f);
            ((class_4771) block).setSpeedFactor(1.75f);
        } else if (Objects.equals(id, "warped_fungus")) {
            ((class_4771) block).setIdealTemperature(-1.2f, 2.0f, 2.2f);
            ((class_4771) block).setSpeedFactor(1.75f);
        } else if (Objects.equals(id, "brown_mushroom")) {
            ((class_2420) block).setIdealTemperature(-1.2f, 0.8f, 5.0f);
            ((class_2420) block).setSpeedFactor(1.5f);
        } else if (Objects.equals(id, "red_mushroom")) {
            ((class_2420) block).setIdealTemperature(-1.2f, 1.0f, 5.0f);
            ((class_2420) block).setSpeedFactor(1.5f);
        }

    }

}
