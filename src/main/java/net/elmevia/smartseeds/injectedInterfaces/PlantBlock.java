/*
 * Declares plant settings and biome-based growth queries for implementing classes. Every method
 * has a default: getters return constants, setters do nothing, and the death, growth and size
 * queries return neutral values. A class that overrides nothing therefore ignores all
 * configuration. smartseed$getCondFactor is the shared computation that turns a temperature into a
 * multiplier from 0 to 1.
 */
package net.elmevia.smartseeds.injectedInterfaces;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_4538;
import net.minecraft.class_6880;

public interface PlantBlock {

    default float getIdealTemperature(){
        return 1;
    }
    default float getMaxTemperature(){
        return 2;
    }
    default float getMinTemperature(){
        return 0;
    }
    default float getSpeedFactor(){
        return 5;
    }
    default boolean getSurviveSnow(){return true;}
    default boolean getSurviveRain(){return true;}
    default boolean getNeedRain(){return false;}


    default void setIdealTemperature(float n){
    }
    default void setMaxTemperature(float n){
    }
    default void setMinTemperature(float n){
    }
    default void setSpeedFactor(float n){
    }

    default void setSurviveSnow(boolean n){
    }
    default void setSurviveRain(boolean n){
    }
    default void setNeedRain(boolean n){
    }

    /**
     * Takes the three bounds in the order min, ideal, max, which is the order BlocksMixin passes
     * them.
     */
    default void setIdealTemperature(float MIN_TEMPERATURE, float IDEAL_TEMPERATURE, float MAX_TEMPERATURE){
    }

    default boolean isDead(class_1937 world, class_2338 position){
        return false;
    }

    default float getGrowthSpeedFactor(class_1937 world, class_2338 position){
        return 1;
    }
    default float getGrowthSpeedFactor(class_4538 world, class_2338 position){
        return 1;
    }
    default float getGrowthSpeedFactor(class_6880<class_1959> currrentBiome, class_2338 position){
        return 1;
    }

    default int smartseeds$getMaxSize(){return 1;}
    default void smartseeds$setMaxSize(int n){}
    default int smartseeds$getMinSize(){return 1;}
    default void smartseeds$setMinSize(int n){}
    default int getMaxSize(class_1937 world, class_2338 position){
        return 1;
    }
    default int getMaxSize(class_4538 world, class_2338 position){
        return 1;
    }
    default int getMaxSize(class_6880<class_1959> currrentBiome, class_2338 position){
        return 1;
    }
    /**
     * Returns 0 outside [min, max] and 1 at ideal. In between, the value falls linearly toward the
     * bound on the temperature's side, because the term for the other side is negative and
     * Math.max drops it. Example with min 0, ideal 0.6, max 1.5 and temperature 1.05: the terms
     * are -0.75 and 0.5, so the result is 0.5. If ideal equals max, the upper term below the ideal
     * is a negative value divided by zero, which gives negative infinity and is dropped.
     */
    default float smartseed$getCondFactor(float Temperature, float minTemperature, float idealTemperature, float maxTemperature){
        if ((Temperature > maxTemperature) || (Temperature < minTemperature)) {
            return 0.0f;
        } else if (Temperature == idealTemperature) {
            return 1.0f;
        } else {
            return 1.0f - Math.max((Temperature - idealTemperature) / (minTemperature - idealTemperature), (Temperature - idealTemperature) / (maxTemperature - idealTemperature));
        }
    }
}
