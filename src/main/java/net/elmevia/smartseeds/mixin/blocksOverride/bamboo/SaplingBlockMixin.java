/*
 * Makes the target block's growth depend on the biome at its position. A precipitation check and a
 * temperature curve produce a speed factor and a maximum size, and the random tick grows the block
 * with odds tied to that factor. Tuning values live in @Unique fields that the constructor hook
 * fills, and every calculation reads them through the getters. The world and view overloads only
 * look up the biome holder and hand it to the holder overloads, which contain the logic. Growth
 * and fertilizing checks are refused wherever the speed factor is zero.
 */
package net.elmevia.smartseeds.mixin.blocksOverride.bamboo;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2202;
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

@Mixin(class_2202.class)
public abstract class SaplingBlockMixin implements class_2256, PlantBlock {
	/**
	 * Multiplier on the temperature factor; the constructor hook replaces this default with 4.5.
	 */
	@Unique
	private float SPEED_FACTOR = 5f;
	/**
	 * Curve points passed to smartseed$getCondFactor; the constructor hook sets min, ideal and max
	 * to 0, 1 and 2.2.
	 */
	@Unique
	private float IDEAL_TEMPERATURE = 0.7f;
	@Unique
	private float MIN_TEMPERATURE = 0.1f;
	@Unique
	private float MAX_TEMPERATURE = 1.5f;
	/**
	 * Bounds interpolated by getMaxSize; the constructor hook raises the upper one to 21.
	 */
	@Unique
	private int MAX_SIZE = 1;
	@Unique
	private int MIN_SIZE = 1;
	/**
	 * When true, any precipitation other than the value that isDead pairs with SURVIVE_RAIN drops
	 * speed and size to zero.
	 */
	@Unique
	private Boolean NEED_RAIN = false;
	@Unique
	private Boolean GROW_IN_SNOW = false;
	/**
	 * Read only by isDead; with false, the precipitation value paired with it kills the block.
	 */
	@Unique
	private Boolean SURVIVE_SNOW = false;
	@Unique
	private Boolean SURVIVE_RAIN = true;

	/**
	 * Runs at the end of the target constructor, after the field initializers, so these values win
	 * for every instance.
	 */
	@Inject(at = @At("TAIL"), method = "<init>")
	private void injectedConstructor(class_4970.class_2251 settings, CallbackInfo info) {
		setSpeedFactor(4.5f);
		this.setIdealTemperature(0f, 1f, 2.2f);
		smartseeds$setMaxSize(21);
		this.setNeedRain(false);
	}

	@Override
	public boolean isDead(class_1937 world, class_2338 position) {
		class_6880<class_1959> currrentBiome = world.method_23753(position);
		// With the defaults, snow-type precipitation returns true because SURVIVE_SNOW is false,
		// while rain-type never does because SURVIVE_RAIN is true.
		return (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !this.SURVIVE_SNOW)
				|| (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9382 && !this.SURVIVE_RAIN);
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
		// The rain requirement is checked before the snow rule; either one returns zero without
		// consulting temperature.
		if (currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382 && NEED_RAIN) {
			return 0f;
		}
		if (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
			return 0f;
		}
		// Example: a condition factor of 0.5 with the speed of 4.5 set by the constructor gives
		// 2.25.
		return speedFactor * smartseed$getCondFactor(Temperature, minTemperature, idealTemperature, maxTemperature);
	}

	@Override
	public int getMaxSize(class_1937 world, class_2338 position) {
		class_6880<class_1959> currrentBiome = world.method_23753(position);
		return getMaxSize(currrentBiome, position);
	}

	@Override
	public int getMaxSize(class_4538 world, class_2338 position) {
		class_6880<class_1959> currrentBiome = world.method_23753(position);
		return getMaxSize(currrentBiome, position);
	}

	@Override
	public int getMaxSize(class_6880<class_1959> currrentBiome, class_2338 position) {
		float Temperature = currrentBiome.comp_349().method_8712();
		float maxTemperature = getMaxTemperature();
		float minTemperature = getMinTemperature();
		float idealTemperature = getIdealTemperature();
		int maxSize = smartseeds$getMaxSize();
		int minSize = smartseeds$getMinSize();
		if (currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382 && NEED_RAIN) {
			return 0;
		}
		if (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
			return 0;
		}
		// The cast truncates toward zero. With min 1 and max 21, a factor of 0.5 gives 1 + 20 *
		// 0.5 = 11, and 0.49 gives 10.8, which becomes 10.
		return (int) (minSize + (maxSize - minSize) * smartseed$getCondFactor(Temperature, minTemperature, idealTemperature, maxTemperature));
	}

	@Overwrite
	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		// The bound is 3 / factor + 1, truncated. Factor 1.5 gives 3, so there is a one-in-three
		// chance; 4.5 gives 1.67, which becomes 1, so the roll always passes. Factor 0 gives
		// Infinity, which casts to Integer.MAX_VALUE. The two checks on the position above pos,
		// including a value of at least 9, must also hold before growing.
		if (random.method_43048((int) (3 / getGrowthSpeedFactor(world, pos) + 1)) == 0 && world.method_22347(pos.method_10084()) && world.method_22335(pos.method_10084(), 0) >= 9) {
			((class_2202) (Object) this).method_9652(world, random, pos, state);
		}
	}

	@Inject(at = @At("RETURN"), method = "canGrow", cancellable = true)
	private void canGrow(class_1937 world, class_5819 random, class_2338 pos, class_2680 state,
			CallbackInfoReturnable<Boolean> cir) {
		// The original result is ANDed with the factor test, so this can only turn true into
		// false.
		cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0f);
	}

	@Inject(at = @At("RETURN"), method = "isFertilizable", cancellable = true)
	private void isFertilizable(class_4538 world, class_2338 pos, class_2680 state,
			CallbackInfoReturnable<Boolean> cir) {
		// Same veto as canGrow, applied to the fertilizing check.
		cir.setReturnValue(cir.getReturnValue() && getGrowthSpeedFactor(world, pos) != 0f);
	}
	
	@Override
	public float getIdealTemperature() {
		return this.IDEAL_TEMPERATURE;
	}

	@Override
	public float getMaxTemperature() {
		return this.MAX_TEMPERATURE;
	}

	@Override
	public float getMinTemperature() {
		return this.MIN_TEMPERATURE;
	}

	@Override
	public float getSpeedFactor() {
		return this.SPEED_FACTOR;
	}	

	@Override
	public boolean getSurviveSnow() {
		return this.SURVIVE_SNOW;
	}

	@Override
	public boolean getSurviveRain() {
		return this.SURVIVE_RAIN;
	}

	@Override
	public boolean getNeedRain() {
		return this.NEED_RAIN;
	}

	@Override
	public void setIdealTemperature(float n) {
		this.IDEAL_TEMPERATURE = n;
	}

	@Override
	public void setMaxTemperature(float n) {
		this.MAX_TEMPERATURE = n;
	}

	@Override
	public void setMinTemperature(float n) {
		this.MIN_TEMPERATURE = n;
	}

	@Override
	public void setSpeedFactor(float n) {
		this.SPEED_FACTOR = n;
	}

	@Override
	public void setSurviveSnow(boolean n) {
		this.SURVIVE_SNOW = n;
	}

	@Override
	public void setSurviveRain(boolean n) {
		this.SURVIVE_RAIN = n;
	}

	@Override
	public void setNeedRain(boolean n) {
		this.NEED_RAIN = n;
	}

	/**
	 * Sets all three points together, with no check that min <= ideal <= max.
	 */
	@Override
	public void setIdealTemperature(float min, float ideal, float max) {
		this.MIN_TEMPERATURE = min;
		this.IDEAL_TEMPERATURE = ideal;
		this.MAX_TEMPERATURE = max;
	}	

	@Override
	public int smartseeds$getMaxSize() {
		return this.MAX_SIZE;
	}

	@Override
	public void smartseeds$setMaxSize(int n) {
		this.MAX_SIZE = n;
	}

	@Override
	public int smartseeds$getMinSize() {
		return this.MIN_SIZE;
	}

	@Override
	public void smartseeds$setMinSize(int n) {
		this.MIN_SIZE = n;
	}
}
