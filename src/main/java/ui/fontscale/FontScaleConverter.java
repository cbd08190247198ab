/*
 * Converts between sp and dp through a pair of matching lookup tables, where equal indexes of
 * fromSpValues and toDpValues are corresponding points and AppHelpers.interpolate maps a value
 * between them. Equality and hashing use the array contents, so two converters built from equal
 * tables behave as the same key.
 */
package ui.fontscale;

import app.core2.AppHelpers;

import runtime.Checks;

import java.util.Arrays;

public final class FontScaleConverter implements AccountAppearance {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables must have the same non-zero length. The arrays are stored as given, not
        // copied, so later writes by the caller change the converter.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Reverse direction: the same tables with their roles swapped, so dp is looked up in
        // toDpValues.
        return AppHelpers.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return AppHelpers.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter that = (FontScaleConverter) other;
        return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(this.fromSpValues);
        result = (result * 31) + Arrays.hashCode(this.toDpValues);
        return result;
    }

    @Override
    public final String toString() {
        String arrayToString = Arrays.toString(this.fromSpValues);
        Checks.checkNotNullExpressionValue(arrayToString, "toString(...)");
        String arrayToString2 = Arrays.toString(this.toDpValues);
        Checks.checkNotNullExpressionValue(arrayToString2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrayToString + ", toDpValues=" + arrayToString2 + "}";
    }
}
