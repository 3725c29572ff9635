/*
 * Adds climate-driven growth tuning to every class_2261 block by implementing the PlantBlock
 * interface on it. Each block object carries its own speed, temperature range, size range and
 * precipitation flags, which the setters change and the other mixins read through
 * getGrowthSpeedFactor and isDead. The world-typed overloads only look up the biome at the
 * position and delegate to the biome-holder overload. That overload applies the precipitation
 * rules first, then scales the result by smartseed$getCondFactor of the biome temperature.
 */
package net.elmevia.smartseeds.mixin;

import net.elmevia.smartseeds.injectedInterfaces.PlantBlock;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_2261.class)
public class PlantBlockMixin extends class_2248 implements PlantBlock {

    /**
     * Base multiplier for the growth speed factor. With the default 5 and a condition factor of
     * 0.2, getGrowthSpeedFactor returns 1.
     */
    @Unique
    private float SPEED_FACTOR = 5f;

    /**
     * Passed with MIN_TEMPERATURE and MAX_TEMPERATURE to smartseed$getCondFactor;
     * setIdealTemperature(min, ideal, max) sets all three at once.
     */
    @Unique
    private float IDEAL_TEMPERATURE = .7f;

    @Unique
    private float MIN_TEMPERATURE = .1f;

    @Unique
    private float MAX_TEMPERATURE = 1.5f;

    /**
     * With both sizes at 1, getMaxSize returns 1 at any temperature because the scaled span is
     * zero.
     */
    @Unique
    private int MAX_SIZE = 1;

    @Unique
    private int MIN_SIZE = 1;

    /**
     * When true, growth speed and max size drop to 0 unless the precipitation at the position is
     * field_9382.
     */
    @Unique
    private Boolean NEED_RAIN = false;

    /**
     * When false, precipitation field_9383 forces both growth speed and max size to 0.
     */
    @Unique
    private Boolean GROW_IN_SNOW = false;

    /**
     * Read by isDead: when false, a position whose precipitation is field_9383 counts as dead;
     * SURVIVE_RAIN does the same for field_9382.
     */
    @Unique
    private Boolean SURVIVE_SNOW = false;

    @Unique
    private Boolean SURVIVE_RAIN = true;

    public PlantBlockMixin(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
	public boolean isDead(class_1937 world, class_2338 position) {
		class_6880<class_1959> currrentBiome = world.method_23753(position);
		// Precipitation is looked up for the position, not just the biome, so two spots in one
		// biome can give different answers.
		return ((currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !SURVIVE_SNOW)
				|| (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9382 && !SURVIVE_RAIN));
	}

    @Override
	public float getGrowthSpeedFactor(class_1937 world, class_2338 position) {
        
		class_6880<class_1959> currrentBiome = world.method_23753(position);

		return getGrowthSpeedFactor(currrentBiome,position);
        
    }

    @Override
    public float getGrowthSpeedFactor(class_4538 world, class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);

		return getGrowthSpeedFactor(currrentBiome,position);
    }

    @Override
    public float getGrowthSpeedFactor(class_6880<class_1959> currrentBiome , class_2338 position){
        float Temperature = currrentBiome.comp_349().method_8712();
		float maxTemperature = getMaxTemperature();
		float minTemperature = getMinTemperature();
		float idealTemperature = getIdealTemperature();
		float speedFactor = getSpeedFactor();
		// The precipitation rules run before the temperature curve, so a zero here holds even at
		// the ideal temperature; NEED_RAIN is checked first.
		if (currrentBiome.comp_349().method_48162(position) != class_1959.class_1963.field_9382 && NEED_RAIN) {
			return 0;
		} else if (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
			return 0;
		}

		return speedFactor * smartseed$getCondFactor(Temperature, minTemperature, idealTemperature, maxTemperature);
    }
    
    @Override
	public int getMaxSize(class_1937 world, class_2338 position) {
        
		class_6880<class_1959> currrentBiome = world.method_23753(position);

		return getMaxSize(currrentBiome,position);
        
    }

    @Override
    public int getMaxSize(class_4538 world, class_2338 position) {
        class_6880<class_1959> currrentBiome = world.method_23753(position);

		return getMaxSize(currrentBiome,position);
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
		} else if (currrentBiome.comp_349().method_48162(position) == class_1959.class_1963.field_9383 && !GROW_IN_SNOW) {
			return 0;
		}

		// Interpolates from MIN_SIZE toward MAX_SIZE and truncates the result. With sizes 1 and 4
		// and a condition factor of 0.5, 1 + 3 * 0.5 = 2.5 becomes 2.
		return (int) (minSize
				+ ((maxSize - minSize) * smartseed$getCondFactor(Temperature, minTemperature, idealTemperature,maxTemperature)));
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

	/**
	 * Sets the whole temperature range in one call; no ordering between min, ideal and max is
	 * enforced here.
	 */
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
