/*
 * Makes class_2211 growth depend on the biome at the block's position. Per-instance fields hold a
 * speed factor, a temperature range, a base column size and rain and snow flags, and the
 * constructor tail overrides the defaults. getGrowthSpeedFactor and getMaxSize turn the biome's
 * temperature and precipitation into a growth rate and a column height limit. The replaced
 * random-tick, fertilize and counting methods, plus the canGrow and isFertilizable hooks, all
 * consult these two values, and they reach the target's private helpers through BlockIMixin.
 */
package net.elmevia.smartseeds.mixin.blocksOverride.bamboo;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2211;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2211.class)
public abstract class BlockMixin extends class_2248 implements class_2256, PlantBlock {


    /**
     * These initial values apply only until the TAIL injection below overwrites the speed, the
     * temperature range and MAX_SIZE.
     */
    @Unique private float SPEED_FACTOR=5f;
    @Unique private float IDEAL_TEMPERATURE=0.7f;
    @Unique private float MIN_TEMPERATURE=0.1f;
    @Unique private float MAX_TEMPERATURE=1.5f;
    @Unique private int MAX_SIZE = 1;
    @Unique private int MIN_SIZE = 1;
    /**
     * Boxed Booleans are unboxed where they are used in conditions.
     */
    @Unique private Boolean NEED_RAIN = false;
    @Unique private Boolean GROW_IN_SNOW = false;
    @Unique private Boolean SURVIVE_SNOW = false;
    @Unique private Boolean SURVIVE_RAIN = true;

    public BlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Inject(method = "<init>",at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(4.5f);
        setIdealTemperature(0f, 1f, 2.2f);
        this.smartseeds$setMaxSize(21);
    }

    @Override
    public boolean isDead(class_1937 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !SURVIVE_SNOW)
                || (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9382 && !SURVIVE_RAIN);
    }

    @Override
    public float getGrowthSpeedFactor(class_1937 world, class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getGrowthSpeedFactor(currrentBiome, position);
    }
    @Override
    public float getGrowthSpeedFactor(class_4538 world, class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getGrowthSpeedFactor(currrentBiome, position);
    }
    @Override
    public float getGrowthSpeedFactor(class_6880<class_1959> currrentBiome, class_2338 position) {
        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();
        float speedFactor = getSpeedFactor();

        // If rain is needed and there isn't any return 0
        if(currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382 && NEED_RAIN) {
            return 0;
        }
        // If snow is present but plant don't grow in snow
        if(currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
            return 0;
        }
        if((Temperature > maxTemperature) || (Temperature < minTemperature)) {
            return 0;
        } else if (Temperature == idealTemperature) {
            return speedFactor;
        } else {
            // Each ratio is positive only on its own side of the ideal, so the max picks that
            // side. With (0, 1, 2.2) and speed 4.5, a temperature of 0.8 gives 4.5*(1-0.2)=3.6 and
            // 1.6 gives 4.5*(1-0.5)=2.25; reaching min or max gives exactly 0.
            return speedFactor*(1-Math.max((Temperature-idealTemperature)/(minTemperature-idealTemperature),(Temperature-idealTemperature)/(maxTemperature-idealTemperature)));
        }
    }

    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (getGrowthSpeedFactor(world,pos) == 0.0F) return;
        // The bound is (int)(3/factor + 1). A factor of 4.5 gives (int)1.67=1, so every tick
        // passes; a factor of 1 gives 4, so one tick in four passes. The early return above keeps
        // a zero factor out of this division.
        if (random.method_43048((int)(3.0F/this.getGrowthSpeedFactor(world,pos) + 1.0F)) == 0) {
            class_2338 blockPos = pos.method_10084();
            if (world.method_22347(blockPos)) {
                int j = world.method_22335(pos.method_10084(), 0);
                if (j >= 9) {
                    // The height of the column up to and including this block. Growth is allowed
                    // only while it is under the biome-scaled limit, so with a limit of 21 a
                    // height of 20 still grows and 21 does not.
                    int i = ((BlockIMixin)(Object)this).invokeCountBambooBelow(world, pos) + 1;
                    if (i < getMaxSize(world,pos)) {
                        ((BlockIMixin)(Object)this).invokeUpdateLeaves(state, world, pos, random, i);
                    }
                }
            }
        }
    }

    @Overwrite
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        // The height k counts the blocks above, the blocks below and this block. Each of the one
        // or two steps works on the current top, i blocks up, and stops once k reaches the limit
        // or the block above the top fails method_22347.
        int i = ((BlockIMixin)(Object)this).invokeCountBambooAbove(world, pos);
        int j = ((BlockIMixin)(Object)this).invokeCountBambooBelow(world, pos);
        int k = i + j + 1;
        int l = 1 + random.method_43048(2);

        for(int m = 0; m < l; ++m) {
            class_2338 blockPos = pos.method_10086(i);
            class_2680 blockState = world.method_8320(blockPos);
            // The limit is read at pos, the fertilized block, not at the top. With a limit of 21
            // and k = 20, one step runs and the second returns.
            if (k >= getMaxSize(world, pos) || !world.method_22347(blockPos.method_10084())) {
                return;
            }

            ((BlockIMixin)(Object)this).invokeUpdateLeaves(blockState, world, blockPos, random, k);
            ++i;
            ++k;
        }

    }

    @Overwrite
    public int method_9387(class_1922 world, class_2338 pos) {
        int i;
        // The scan is capped at the biome-scaled limit, so it never looks further than that many
        // blocks. The cast requires world to also be a class_4538.
        for(i = 0; i < this.getMaxSize((class_4538) world,pos) && world.method_8320(pos.method_10086(i + 1)).method_27852(class_2246.field_10211); ++i) {
        }
        return i;
    }

    @Overwrite
    public int method_9386(class_1922 world, class_2338 pos) {
        int i;
        // Same capped scan as the method above, but it walks in the method_10087 direction.
        for(i = 0; i < this.getMaxSize((class_4538) world,pos) && world.method_8320(pos.method_10087(i + 1)).method_27852(class_2246.field_10211); ++i) {
        }
        return i;
    }

    @Overwrite
    public boolean method_9542(class_2680 state) {
        // Answers true for every state, whatever its properties.
        return true;
    }

    @Override
    public float getIdealTemperature() {
        return IDEAL_TEMPERATURE;
    }
    @Override
    public float getMaxTemperature() {
        return MAX_TEMPERATURE;
    }
    @Override
    public float getMinTemperature(){
        return MIN_TEMPERATURE;
    }

    @Override
    public int getMaxSize(class_1937 world,class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getMaxSize(currrentBiome,position);
    }
    @Override
    public int getMaxSize(class_4538 world,class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getMaxSize(currrentBiome,position);
    }
    @Override
    public int getMaxSize(class_6880<class_1959> currrentBiome, class_2338 position) {
        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();
        int maxSize = this.smartseeds$getMaxSize();

        // If rain is needed and there isn't any return 1
        if(currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382 && NEED_RAIN) {
            return 1;
        }
        // If snow is present but plant don't grow in snow
        if(currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
            return 1;
        }
        if((Temperature > maxTemperature) || (Temperature < minTemperature)) {
            return 1;
        } else if (Temperature == idealTemperature) {
            return maxSize;
        } else {
            return 1+(int) ((maxSize-1)*(1-Math.max((Temperature-idealTemperature)/(minTemperature-idealTemperature),(Temperature-idealTemperature)/(maxTemperature-idealTemperature))));
        }
    }

    @Override
    public float getSpeedFactor() {return SPEED_FACTOR;}
    @Override
    public boolean getSurviveSnow() {return SURVIVE_SNOW;}
    @Override
    public boolean getSurviveRain() {return SURVIVE_RAIN;}

    @Override
    public boolean getNeedRain() {return NEED_RAIN;}

    @Override
    public void setIdealTemperature(float n){
        this.IDEAL_TEMPERATURE = n;
    }
    @Override
    public void setMaxTemperature(float n){
        this.MAX_TEMPERATURE = n;
    }
    @Override
    public void setMinTemperature(float n){
        this.MIN_TEMPERATURE = n;
    }

    @Override
    public void setSpeedFactor(float n){
        this.SPEED_FACTOR = n;
    }
    @Override
    public void setSurviveSnow(boolean n){
        this.SURVIVE_SNOW = n;
    }
    @Override
    public void setSurviveRain(boolean n){
        this.SURVIVE_RAIN = n;
    }
    @Override
    public void setNeedRain(boolean n){
        this.NEED_RAIN = n;
    }

    @Override
    public void setIdealTemperature(float min, float ideal, float max){
        this.MIN_TEMPERATURE = min;
        this.IDEAL_TEMPERATURE = ideal;
        this.MAX_TEMPERATURE = max;
    }

    @Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
    private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir){
        // This keeps the original answer unless the speed factor is zero, in which case it forces
        // false.
        cir.setReturnValue(cir.getReturnValue() && this.getGrowthSpeedFactor(world,pos) != 0.0f);
    }

    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir){
        int i = ((BlockIMixin)(Object)this).invokeCountBambooBelow(world, pos);
        int j = ((BlockIMixin)(Object)this).invokeCountBambooAbove(world, pos);
        // The original result is discarded: fertilizing is allowed only while the whole column is
        // shorter than the limit and the speed factor is nonzero. With a limit of 21, a column of
        // 20 qualifies and one of 21 does not.
        cir.setReturnValue((i + j + 1 < getMaxSize(world,pos)) && this.getGrowthSpeedFactor(world,pos) != 0.0f);
    }

    @Override
    public int smartseeds$getMaxSize() {
        return this.MAX_SIZE;
    }

    @Override
    public void smartseeds$setMaxSize(int maxSize) {
        this.MAX_SIZE = maxSize;
    }
}
