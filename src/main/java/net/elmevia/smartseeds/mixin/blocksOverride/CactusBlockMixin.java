/*
 * Mixes into class_2266 to give it per-instance climate tuning and to replace its method_9514 with
 * growth that depends on the biome. The world-typed overloads of getGrowthSpeedFactor and
 * getMaxSize look up the biome holder with method_23753 and pass it to the holder overloads. Those
 * overloads apply two precipitation checks and then scale by smartseed$getCondFactor. method_9514
 * uses the max size to limit the column and the speed factor to advance the field_10709 counter.
 */
package net.elmevia.smartseeds.mixin.blocksOverride;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2266;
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

@Mixin(class_2266.class)
public class CactusBlockMixin extends class_2248 implements PlantBlock {

    /**
     * Tuning values kept on each block instance. These initializers are only starting points:
     * injectedConstructor runs afterwards and replaces the speed, the three temperatures and both
     * sizes.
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
     * When true, the speed factor and the max size are both 0 at any position whose method_48162
     * result is not field_9382.
     */
    @Unique
    private Boolean NEED_RAIN = false;

    @Unique
    private Boolean GROW_IN_SNOW = false;
    /**
     * isDead reads this flag together with SURVIVE_RAIN, so with these defaults only the
     * field_9383 case counts as dead.
     */
    @Unique
    private Boolean SURVIVE_SNOW = false;
    @Unique
    private Boolean SURVIVE_RAIN = true;

    public CactusBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Runs at the end of the target's constructor, after the field initializers. That is why these
     * calls win: they set min 0.6, ideal 2, max 2.1 and sizes from 2 to 4.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
        setSpeedFactor(3F);
        setIdealTemperature(0.6F,2F, 2.1F);
        smartseeds$setMaxSize(4);
        smartseeds$setMinSize(2);
    }

    /**
     * True for field_9383 when SURVIVE_SNOW is false, or for field_9382 when SURVIVE_RAIN is
     * false. Any other precipitation result gives false.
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
     * The precipitation checks run first and return 0 at once. Otherwise the result is speedFactor
     * times the condition factor of the biome's method_8712 value against min, ideal and max. For
     * example, the constructor's speed 3 with a condition factor of 0.5 gives 1.5.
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
     * Uses the same two gates as the speed factor, then interpolates between the sizes. With min
     * 2, max 4 and a condition factor of 0.6, 2 + 2 * 0.6 = 3.2, which the cast truncates to 3.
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
     * The whole original body is replaced. Nothing happens unless world.method_22347 holds for
     * blockPos, the position that would receive the new block.
     */
    @Overwrite
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2338 blockPos = pos.method_10084();
        if (world.method_22347(blockPos)) {
            int i;
            // i ends as 1 plus the number of consecutive positions pos.method_10087(1),
            // pos.method_10087(2), and so on, that hold this block. Two matches before a different
            // block give i = 3.
            for(i = 1; world.method_8320(pos.method_10087(i)).method_27852(this); ++i) {
            }

            // Since i is at least 1, a gated max size of 0 stops all growth. A max size of 3 with
            // i = 3 also leaves the counter untouched.
            if (i < getMaxSize(world,pos)) {
                int j = state.method_11654(class_2266.field_10709);
                // A full counter adds a block: the default state goes to blockPos, pos is reset to
                // 0, and method_41410 is called with the new state and both positions.
                if (j == 15) {
                    world.method_8501(blockPos, this.method_9564());
                    class_2680 blockState = state.method_11657(class_2266.field_10709, 0);
                    world.method_8652(pos, blockState, 4);
                    world.method_41410(blockState, blockPos, this, pos, false);
                } else {
                    // Truncating factor plus draw makes the fraction a chance of one extra step.
                    // For example, factor 2.4 and a draw of 0.7 give (int) 3.1 = 3. The cap below
                    // then turns j = 13 with growth 3 into growth 2, so the counter lands on 15.
                    int growth = (int) ( getGrowthSpeedFactor(world,pos) + random.method_43057());
                    if (j + growth > 15) {
                        growth = 15 - j;
                    }
                    // The factor is recomputed, and the counter is written only when it is
                    // positive, so a gated position never changes its counter.
                    if ( getGrowthSpeedFactor(world,pos) > 0){
                        world.method_8652(pos, state.method_11657(class_2266.field_10709, j + growth), 4);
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
