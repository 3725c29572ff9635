/*
 * Mixes into class_2523 to store climate tuning per instance and to replace method_9514. Biome
 * lookups through method_23753 feed the holder overloads of getGrowthSpeedFactor and getMaxSize,
 * which return 0 under the precipitation gates and otherwise scale by smartseed$getCondFactor.
 * method_9514 compares the column height with that max size and moves the field_11610 counter by
 * the speed factor.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2523;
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

@Mixin(class_2523.class)
public class SugarCaneBlockMixin extends class_2248 implements PlantBlock {

    /**
     * These starting values last only until injectedConstructor, which replaces speed,
     * temperatures and sizes. NEED_RAIN and the three snow and rain flags keep the values given
     * here.
     */
    @Unique
    private float SPEED_FACTOR = 5F;

    @Unique
    private float IDEAL_TEMPERATURE = 0.7F;

    @Unique
    private float MIN_TEMPERATURE = 0.1F;

    @Unique
    private float MAX_TEMPERATURE = 1.5F;

    @Unique
    private int MAX_SIZE = 1;

    @Unique
    private int MIN_SIZE = 1;

    /**
     * If set, a position whose method_48162 result is anything other than field_9382 gets speed 0
     * and max size 0.
     */
    @Unique
    private Boolean NEED_RAIN = false;

    @Unique
    private Boolean GROW_IN_SNOW = false;
    /**
     * Only isDead reads the survive flags. With SURVIVE_RAIN true, only field_9383 makes it return
     * true.
     */
    @Unique
    private Boolean SURVIVE_SNOW = false;
    @Unique
    private Boolean SURVIVE_RAIN = true;

    public SugarCaneBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Injected at the constructor's tail so it runs after the field initializers. It sets min 0.3,
     * ideal 1, max 2.7 and sizes 2 to 5.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(3F);
        setIdealTemperature(0.3F,1F, 2.7F);
        smartseeds$setMaxSize(5);
        smartseeds$setMinSize(2);
    }

    /**
     * Combines each precipitation case with its survive flag. Both cases must fail for the result
     * to be false.
     */
    @Override
    public boolean isDead (class_1937 world, class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);
        return (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && (!SURVIVE_SNOW)) ||
                (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9382 && (!SURVIVE_RAIN));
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
    /**
     * Returns 0 from either gate before any temperature math. Otherwise it multiplies the speed by
     * the condition factor, so speed 3 with a condition factor of 0.8 gives 2.4.
     */
    @Override
    public float getGrowthSpeedFactor( class_6880<class_1959> currrentBiome, class_2338 position) {

        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();
        float speedFactor = getSpeedFactor();

        if ( (currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382) && NEED_RAIN){
            return 0F;
        };
        if ( (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383) && (!GROW_IN_SNOW) ){
            return 0F;
        }

        return speedFactor * smartseed$getCondFactor(Temperature,minTemperature,idealTemperature,maxTemperature);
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
     * A linear step from min to max size by the condition factor. With min 2, max 5 and a factor
     * of 0.5, 2 + 3 * 0.5 = 3.5 truncates to 3. A gate returning 0 blocks growth in method_9514.
     */
    @Override
    public int getMaxSize( class_6880<class_1959> currrentBiome, class_2338 position){
        float Temperature = currrentBiome.comp_349().method_8712();
        float maxTemperature = getMaxTemperature();
        float minTemperature = getMinTemperature();
        float idealTemperature = getIdealTemperature();

        int maxSize = smartseeds$getMaxSize();
        int minSize = smartseeds$getMinSize();

        if ( (currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382) && NEED_RAIN){
            return 0;
        };
        if ( (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383) && (!GROW_IN_SNOW) ){
            return 0;
        }
        return (int) (minSize + (maxSize - minSize) * smartseed$getCondFactor(Temperature,minTemperature,idealTemperature,maxTemperature));
    }
    /**
     * Replaces the original body completely. Work starts only when world.method_22347 holds for
     * pos.method_10084(), where a new block would go.
     */
    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (world.method_22347(pos.method_10084())) {
            int i;
            // Counts consecutive positions pos.method_10087(1), pos.method_10087(2), and so on,
            // that hold this block, starting from 1. One match gives i = 2.
            for(i = 1; world.method_8320(pos.method_10087(i)).method_27852(this); ++i) {
            }

            // The column grows only while i is below the climate max size. For example, i = 3
            // against a max size of 3 does nothing.
            if (i < getMaxSize(world,pos)) {
                int j = state.method_11654(class_2523.field_11610);
                // When the counter is at 15, a default-state block is written at
                // pos.method_10084() and pos restarts at 0. Unlike the counter-only branch, this
                // branch does not check the speed factor.
                if (j == 15) {
                    world.method_8501(pos.method_10084(), this.method_9564());
                    world.method_8652(pos, state.method_11657(class_2523.field_11610, 0), 4);
                } else {
                    // The draw's fraction decides whether truncation adds one more step: factor
                    // 1.6 with a draw of 0.5 gives (int) 2.1 = 2. The cap then keeps j + growth at
                    // 15 or below, so j = 14 with growth 2 becomes growth 1.
                    int growth = (int) ( getGrowthSpeedFactor(world,pos) + random.method_43057());
                    if (j + growth > 15) {
                        growth = 15 - j;
                    }
                    // A second factor lookup guards the write, so where a gate returns 0 the
                    // counter is never rewritten.
                    if ( getGrowthSpeedFactor(world,pos) > 0){
                        world.method_8652(pos, state.method_11657(class_2523.field_11610, j + growth), 4);
                    }
                }
            }

        }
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
    public float getMinTemperature() {
        return MIN_TEMPERATURE;
    }

    @Override
    public float getSpeedFactor() {
        return SPEED_FACTOR;
    }

    @Override
    public boolean getSurviveSnow() {
        return SURVIVE_SNOW;
    }

    @Override
    public boolean getSurviveRain() {
        return SURVIVE_RAIN;
    }

    @Override
    public boolean getNeedRain() {
        return NEED_RAIN;
    }

    @Override
    public void setIdealTemperature(float n) {
        IDEAL_TEMPERATURE = n;
    }

    @Override
    public void setMaxTemperature(float n) {
        MAX_TEMPERATURE = n;
    }

    @Override
    public void setMinTemperature(float n) {
        MIN_TEMPERATURE = n;
    }

    @Override
    public void setSpeedFactor(float n) {
        SPEED_FACTOR = n;
    }

    @Override
    public void setSurviveSnow(boolean n) {
        SURVIVE_SNOW = n;
    }

    @Override
    public void setSurviveRain(boolean n) {
        SURVIVE_RAIN = n;
    }

    @Override
    public void setNeedRain(boolean n) {
        NEED_RAIN = n;
    }

    @Override
    public void setIdealTemperature(float min, float ideal, float max) {
        MIN_TEMPERATURE = min;
        IDEAL_TEMPERATURE = ideal;
        MAX_TEMPERATURE = max;
    }

    @Override
    public int smartseeds$getMaxSize() {
        return MAX_SIZE;
    }

    @Override
    public void smartseeds$setMaxSize(int n) {
        MAX_SIZE = n;
    }

    @Override
    public int smartseeds$getMinSize() {
        return MIN_SIZE;
    }

    @Override
    public void smartseeds$setMinSize(int n) {
        MIN_SIZE = n;
    }
}
