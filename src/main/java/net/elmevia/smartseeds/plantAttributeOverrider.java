/*
 * Matches names against a stored plant id with check. setAllAttributes pushes temperature bounds
 * into a block through reflection by invoking every public setIdealTemperature that takes three
 * parameters, passing min, ideal and max.
 */
package net.elmevia.smartseeds;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class plantAttributeOverrider<T> {
    private String plantName;
    plantAttributeOverrider(String plantName, float MIN_TEMPERATURE, float IDEAL_TEMPERATURE, float MAX_TEMPERATURE, float GROWING_SPEED, float MAX_SIZE) {
        this.plantName = plantName;
    }
    boolean check(String ComparedName) {
        return Objects.equals(ComparedName, this.plantName);
    }

    void setAllAttributes(T block, float MIN_TEMPERATURE, float IDEAL_TEMPERATURE, float MAX_TEMPERATURE) throws InvocationTargetException, IllegalAccessException {
        Method[] methods = block.getClass().getMethods();
        for(int i = 0; i < methods.length; i++) {
            // only the three-argument overload takes min, ideal and max
            if(methods[i].getName().equals("setIdealTemperature") && methods[i].getParameterCount() == 3) {
                // Invocation errors propagate as checked exceptions; if the block has no such
                // method, the call does nothing.
                methods[i].invoke(block, MIN_TEMPERATURE, IDEAL_TEMPERATURE, MAX_TEMPERATURE);
            }
        }
    }

}
