/*
 * Immutable pair of a rotation angle and a horizontal-mirror flag, with value-based equality,
 * hashing and text form.
 */
package app.chat3;

public final class ExifTransform {
    public final float rotationDegrees;
    public final boolean mirrorHorizontally;

    public ExifTransform(float rotationDegrees, boolean mirrorHorizontally) {
        this.rotationDegrees = rotationDegrees;
        this.mirrorHorizontally = mirrorHorizontally;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExifTransform) {
                ExifTransform that = (ExifTransform) other;
                // Float.compare counts NaN as equal to NaN and treats 0.0f and -0.0f as different,
                // and Float.hashCode agrees with that.
                if (Float.compare(this.rotationDegrees, that.rotationDegrees) == 0) {
                    return this.mirrorHorizontally == that.mirrorHorizontally;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For example, rotation 0.0f with mirroring on gives 0 * 31 + 1231 = 1231.
        return Boolean.hashCode(this.mirrorHorizontally) + Float.hashCode(this.rotationDegrees) * 31;
    }

    @Override
    public final String toString() {
        return "ExifTransform(rotationDegrees=" + this.rotationDegrees + ", mirrorHorizontally=" + this.mirrorHorizontally + ")";
    }
}
