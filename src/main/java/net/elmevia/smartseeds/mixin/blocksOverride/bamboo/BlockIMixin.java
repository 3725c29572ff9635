/*
 * Invoker interface that lets BlockMixin call three class_2211 members by their names, reached by
 * casting the block through Object to this type.
 */
package net.elmevia.smartseeds.mixin.blocksOverride.bamboo;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2211;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2211.class)
public interface BlockIMixin {
    /**
     * Each string must exactly match a member name on the target, or the invoker cannot be bound.
     */
    @Invoker("updateLeaves")
    void invokeUpdateLeaves(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, int height);
    @Invoker("countBambooBelow")
    int invokeCountBambooBelow(class_1922 world, class_2338 pos);
    @Invoker("countBambooAbove")
    int invokeCountBambooAbove(class_1922 world, class_2338 pos);
}
