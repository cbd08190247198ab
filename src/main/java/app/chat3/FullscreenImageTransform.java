/*
 * Immutable value holding a scale and an x and y offset, with field-by-field equality and a
 * matching toString. The no-argument constructor gives scale 1 and both offsets 0.
 */
package app.chat3;

import app.hashing.HashUtils;

/**
 * @property scale Float
 */
public final class FullscreenImageTransform {

    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public FullscreenImageTransform() {
        this(
                1.0f,
                0.0f,
                0.0f);
    }

    @Override
    public boolean equals(
            Object that) {

        if (this == that) {

            return true;
        }

        if (!(that
                instanceof FullscreenImageTransform)) {

            return false;
        }

        FullscreenImageTransform other =
                (FullscreenImageTransform) that;

        // Float.compare differs from == here: it treats NaN as equal to NaN and 0.0f as different
        // from -0.0f. So two transforms with NaN scale are equal, but scales of 0.0f and -0.0f are
        // not.
        if (Float.compare(
                scale,
                other.scale) != 0) {
            return false;
        }

        if (Float.compare(
                offsetX,
                other.offsetX) != 0) {
            return false;
        }

        return Float.compare(
                offsetY,
                other.offsetY) == 0;
    }

    @Override
    public int hashCode() {

        // Starts from the scale's hash times 31. HashUtils.accumulate then folds in offsetX, and
        // offsetY's hash is added last.
        int result =
                Float.hashCode(scale) * 31;

        result = HashUtils.accumulate(
                offsetX,
                result,
                31);

        return Float.hashCode(offsetY)
                + result;
    }

    @Override
    public String toString() {

        return "FullscreenImageTransform("
                + "scale=" + scale
                + ", offsetX=" + offsetX
                + ", offsetY=" + offsetY
                + ")";
    }

    /**
     * Takes the three values as given; no range is enforced, so a zero or negative scale is stored
     * unchanged.
     */
    public FullscreenImageTransform(
            float scale,
            float offsetX,
            float offsetY) {

        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

}
