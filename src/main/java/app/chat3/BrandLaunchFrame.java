/*
 * Immutable value holding six floats (rotation, scale, x, y, reveal, recolor), with equals,
 * hashCode and toString all based on those six fields.
 */
package app.chat3;

import app.hashing.HashUtils;

public final class BrandLaunchFrame {
    public final float rotation;
    public final float scale;
    public final float x;
    public final float y;
    public final float reveal;
    public final float recolor;

    public BrandLaunchFrame(float rotation, float scale, float x, float y, float reveal, float recolor) {
        this.rotation = rotation;
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.reveal = reveal;
        this.recolor = recolor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrandLaunchFrame)) {
            return false;
        }
        BrandLaunchFrame frame = (BrandLaunchFrame) other;
        // Float.compare is used instead of ==, so two NaN values count as equal while 0.0f and
        // -0.0f do not.
        if (Float.compare(this.rotation, frame.rotation) != 0) {
            return false;
        }
        if (Float.compare(this.scale, frame.scale) != 0) {
            return false;
        }
        if (Float.compare(this.x, frame.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, frame.y) != 0) {
            return false;
        }
        if (Float.compare(this.reveal, frame.reveal) != 0) {
            return false;
        }
        return Float.compare(this.recolor, frame.recolor) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from rotation and folds in scale, x, y and reveal in declaration order
        // through HashUtils.a, then adds recolor last. It reads the same six fields that equals
        // compares.
        int hash = Float.hashCode(this.rotation);
        int hash2 = HashUtils.a(this.scale, hash * 31, 31);
        int hash3 = HashUtils.a(this.x, hash2, 31);
        int hash4 = HashUtils.a(this.y, hash3, 31);
        int hash5 = HashUtils.a(this.reveal, hash4, 31);
        return Float.hashCode(this.recolor) + hash5;
    }

    @Override
    public final String toString() {
        // For example, this produces BrandLaunchFrame(rotation=0.0, scale=1.0, x=0.0, y=0.0,
        // reveal=0.5, recolor=1.0).
        StringBuilder builder = new StringBuilder("BrandLaunchFrame(rotation=");
        builder.append(this.rotation);
        builder.append(", scale=");
        builder.append(this.scale);
        builder.append(", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", reveal=");
        builder.append(this.reveal);
        builder.append(", recolor=");
        builder.append(this.recolor);
        builder.append(")");
        return builder.toString();
    }
}
