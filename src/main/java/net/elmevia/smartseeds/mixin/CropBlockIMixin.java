/*
 * Exposes the static getAvailableMoisture of class_2302 through an interface invoker, so
 * StemBlockMixin can call it without extending that class.
 */
package net.elmevia.smartseeds.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2302.class)
public interface CropBlockIMixin {
    @Invoker("getAvailableMoisture")
    static // Avoid mixin error
    float invokeGetAvailableMoisture(class_2248 block, class_1922 world, class_2338 pos) {
        // Mixin replaces this body at load time; reaching it would mean the invoker was never
        // applied.
        throw new AssertionError();
    }

}
