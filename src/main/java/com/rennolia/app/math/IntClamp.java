/*
 * Clamps a float into the range from min to max, rejecting a range whose min exceeds max.
 */
package com.rennolia.app.math;

/** Keeps a value inside a range. */
public final class IntClamp {
    private IntClamp() {}

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        // Example: in the range 0 to 5, a value of 7 gives 5 and a value of -2 gives 0.
        return value < min ? min : Math.min(value, max);
    }
}
