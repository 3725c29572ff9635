/*
 * Adds biome-driven growth to class_4865 blocks. Each instance carries its own temperature bounds,
 * speed, size bounds and weather flags, reached through the PlantBlock getters and setters. The
 * replaced random tick and the wrapped isFertilizable both call getGrowthSpeedFactor. That method
 * reads the biome at the position and returns 0 when the weather blocks growth, and otherwise the
 * speed scaled by smartseed$getCondFactor. getMaxSize uses the same checks to choose between the
 * size bounds, and the world overloads only look up the biome and delegate.
 */
package net.elmevia.smartseeds.mixin;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4863;
import net.minecraft.class_4865;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4865.class)
public abstract class AbstractPlantStemBlockMixin extends class_4863 implements class_2256, PlantBlock {

    /**
     * Every instance starts with these defaults, and only the setters below change them.
     */
    @Unique
    private float SPEED_FACTOR = 3;
    @Unique
    private float IDEAL_TEMPERATURE = 0.6f;//Ideal Temperature
    @Unique
    private float MIN_TEMPERATURE = 0.0f;// Lowest bound for temperature
    @Unique
    private float MAX_TEMPERATURE = 1.5f; // Highest bound for temperature
    @Unique
    private int MAX_SIZE = 1;// Maximum size of the plant
    @Unique
    private int MIN_SIZE = 1;// Minimum max size of the plant

    /**
     * These are boxed, but each is initialised and the setters take primitive booleans, so the
     * unboxing in the checks never meets null.
     */
    @Unique
    private Boolean NEED_RAIN = false; //The plant only grows where it rains
    @Unique
    private Boolean GROW_IN_SNOW = false;//The plant can grow in snow
    @Unique
    private Boolean SURVIVE_SNOW = false;// the plant survives in snow
    @Unique
    private Boolean SURVIVE_RAIN = true;// the plant survives in rain

    @Shadow
    private double field_22510;

    @Shadow
    protected abstract boolean method_24949(class_2680 state);

    @Shadow
    protected abstract class_2680 method_33626(class_2680 state, class_5819 random);

    public AbstractPlantStemBlockMixin(class_4970.class_2251 settings, class_2350 growthDirection, class_265 outlineShape, boolean tickWater) {
        super(settings, growthDirection, outlineShape, tickWater);
    }

    /**
     * True when method_48162 at the position gives field_9383 while SURVIVE_SNOW is false, or
     * field_9382 while SURVIVE_RAIN is false; any other value returns false.
     */
    @Override
    public boolean isDead(class_1937 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return ((currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !SURVIVE_SNOW) || (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9382 && !SURVIVE_RAIN));
    }

    @Override
    public float getGrowthSpeedFactor(class_1937 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getGrowthSpeedFactor(currrentBiome, position);
    }

    @Override
    public float getGrowthSpeedFactor(class_4538 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getGrowthSpeedFactor(currrentBiome, position);
    }

    /**
     * The NEED_RAIN test runs first and returns 0 for any weather value other than field_9382. The
     * snow test follows. Otherwise the result is the speed times the temperature factor. With the
     * defaults (speed 3, range 0 to 1.5, ideal 0.6), a biome at 1.05 gives 3 × 0.5 = 1.5, and a
     * biome at 1.6 gives 0.
     */
    @Override
    public float getGrowthSpeedFactor(class_6880<class_1959> currrentBiome, class_2338 position){
        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();
        float speedFactor = getSpeedFactor();
        if((currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382) && NEED_RAIN){
            return 0;
        }
        if((currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383) && !GROW_IN_SNOW){
            return 0;
        }else {

            return speedFactor * smartseed$getCondFactor(Temperature, minTemperature, idealTemperature, maxTemperature);
        }

    }

    // Replaces the random tick so the growth chance is scaled by the biome conditions
    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth needs the state value i below 25 and random.method_43058() below field_22510
        // times the factor. A factor of 0 never passes, and a factor of 1.5 multiplies the
        // threshold by 1.5.
        float growthSpeedFactor = getGrowthSpeedFactor(world, pos);
        int i = state.method_11654(class_4865.field_22509);
        if (i < 25 && random.method_43058() < field_22510 * growthSpeedFactor) {
            // Nothing is placed unless method_24949 accepts the state found at pos offset by
            // field_22507.
            class_2338 blockPos = pos.method_10093(field_22507);
            if (this.method_24949(world.method_8320(blockPos))) {
                world.method_8501(blockPos, this.method_33626(state, world.field_9229));
            }
        }
    }

    /**
     * Runs at RETURN and ANDs the original answer with a nonzero factor, so the original rules
     * still apply, and any position with a factor of 0 is never fertilizable.
     */
    @Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
    private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state, CallbackInfoReturnable<Boolean> cir) {
        cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0);
    }

    @Override
    public int getMaxSize(class_1937 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getMaxSize(currrentBiome, position);
    }
    @Override
    public int getMaxSize(class_4538 world, class_2338 position){
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return getMaxSize(currrentBiome, position);
    }

    /**
     * Applies the same weather checks, then interpolates between the size bounds and truncates.
     * With min 1, max 5 and factor 0.6, the value is 1 + 4 × 0.6 = 3.4, returned as 3. With both
     * bounds at 1, the result is 1 wherever the weather allows growth and 0 where it does not.
     */
    @Override
    public int getMaxSize(class_6880<class_1959> currrentBiome, class_2338 position){
        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();
        int maxSize = smartseeds$getMaxSize();
        int minSize = smartseeds$getMinSize();
        if((currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382) && NEED_RAIN){
            return 0;
        }
        if((currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383) && !GROW_IN_SNOW){
            return 0;
        }else {
            return (int) (minSize + (maxSize - minSize)*smartseed$getCondFactor(Temperature, minTemperature, idealTemperature, maxTemperature));
        }
    }

    @Override
    public float getIdealTemperature(){
        return IDEAL_TEMPERATURE;
    }
    @Override
    public float getMaxTemperature(){
        return MAX_TEMPERATURE;
    }
    @Override
    public float getMinTemperature(){
        return MIN_TEMPERATURE;
    }
    @Override
    public float getSpeedFactor(){
        return SPEED_FACTOR;
    }
    @Override
    public boolean getSurviveSnow(){return SURVIVE_SNOW;}
    @Override
    public boolean getSurviveRain(){return SURVIVE_RAIN;}
    @Override
    public boolean getNeedRain(){return NEED_RAIN;}

    @Override
    public void setIdealTemperature(float n){
        IDEAL_TEMPERATURE = n;
    }
    @Override
    public void setMaxTemperature(float n){
        MAX_TEMPERATURE = n;
    }
    @Override
    public void setMinTemperature(float n){
        MIN_TEMPERATURE = n;
    }
    @Override
    public void setSpeedFactor(float n){
        SPEED_FACTOR = n;
    }

    @Override
    public void setSurviveSnow(boolean n){
        SURVIVE_SNOW = n;
    }
    @Override
    public void setSurviveRain(boolean n){
        SURVIVE_RAIN = n;
    }
    @Override
    public void setNeedRain(boolean n){
        NEED_RAIN = n;
    }

    /**
     * The parameters shadow the fields, so each write goes through this.
     */
    @Override
    public void setIdealTemperature(float MIN_TEMPERATURE, float IDEAL_TEMPERATURE, float MAX_TEMPERATURE){
        this.MIN_TEMPERATURE = MIN_TEMPERATURE;
        this.IDEAL_TEMPERATURE = IDEAL_TEMPERATURE;
        this.MAX_TEMPERATURE = MAX_TEMPERATURE;
    }

    @Override
    public int smartseeds$getMaxSize(){return MAX_SIZE;}
    @Override
    public void smartseeds$setMaxSize(int n){MAX_SIZE = n;}
    @Override
    public int smartseeds$getMinSize(){return MIN_SIZE;}
    @Override
    public void smartseeds$setMinSize(int n){MIN_SIZE = n;}
}
