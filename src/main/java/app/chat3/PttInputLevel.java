/*
 * Immutable input level reading made of rms, peak, clipped fraction and an overloaded flag,
 * compared and hashed field by field.
 */
package app.chat3;

import app.hashing.HashUtils;

public final class PttInputLevel {

    /**
     * All-zero, not-overloaded reading; equals treats any instance built from the same four values
     * as the same level.
     */
    public static final PttInputLevel SILENT = new PttInputLevel(0.0f, 0.0f, 0.0f, false);
    public final float clippedFraction;
    public final boolean overloaded;
    public final float peak;
    public final float rms;

    public PttInputLevel(float rms, float peak, float clippedFraction, boolean overloaded) {
        this.rms = rms;
        this.peak = peak;
        this.clippedFraction = clippedFraction;
        this.overloaded = overloaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PttInputLevel)) {
            return false;
        }
        PttInputLevel pttInputLevel = (PttInputLevel) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so a reading
        // with rms -0.0f does not equal SILENT.
        if (Float.compare(this.rms, pttInputLevel.rms) != 0) {
            return false;
        }
        if (Float.compare(this.peak, pttInputLevel.peak) != 0) {
            return false;
        }
        return Float.compare(this.clippedFraction, pttInputLevel.clippedFraction) == 0 && this.overloaded == pttInputLevel.overloaded;
    }

    @Override
    public final int hashCode() {
        // Mixes rms, peak and clippedFraction in order with multiplier 31, then adds the
        // overloaded flag's hash.
        return Boolean.hashCode(this.overloaded) + HashUtils.combineFloat(this.clippedFraction, HashUtils.combineFloat(this.peak, Float.hashCode(this.rms) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PttInputLevel(rms=" + this.rms + ", peak=" + this.peak + ", clippedFraction=" + this.clippedFraction + ", overloaded=" + this.overloaded + ')';
    }
}
