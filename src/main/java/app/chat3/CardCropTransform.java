/*
 * Immutable value holding a crop scale, the displayed size and the largest x and y offsets, with
 * equality, hashing and a text form over all five floats.
 */
package app.chat3;

public final class CardCropTransform {
    public final float scale;
    public final float displayedWidth;
    public final float displayedHeight;
    public final float maxOffsetX;
    public final float maxOffsetY;

    public CardCropTransform(float scale, float displayedWidth, float displayedHeight, float maxOffsetX, float maxOffsetY) {
        this.scale = scale;
        this.displayedWidth = displayedWidth;
        this.displayedHeight = displayedHeight;
        this.maxOffsetX = maxOffsetX;
        this.maxOffsetY = maxOffsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCropTransform)) {
            return false;
        }
        CardCropTransform cardCropTransform = (CardCropTransform) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==,
        // which keeps equality consistent with Float.hashCode.
        if (Float.compare(this.scale, cardCropTransform.scale) != 0) {
            return false;
        }
        if (Float.compare(this.displayedWidth, cardCropTransform.displayedWidth) != 0) {
            return false;
        }
        if (Float.compare(this.displayedHeight, cardCropTransform.displayedHeight) != 0) {
            return false;
        }
        if (Float.compare(this.maxOffsetX, cardCropTransform.maxOffsetX) != 0) {
            return false;
        }
        return Float.compare(this.maxOffsetY, cardCropTransform.maxOffsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts from Float.hashCode(scale) * 31 and
        // passes each later field through c.l_2.a with 31, then adds the hash of maxOffsetY last.
        return Float.hashCode(this.maxOffsetY) + c.l_2.a(this.maxOffsetX, c.l_2.a(this.displayedHeight, c.l_2.a(this.displayedWidth, Float.hashCode(this.scale) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CardCropTransform(scale=" + this.scale + ", displayedWidth=" + this.displayedWidth + ", displayedHeight=" + this.displayedHeight + ", maxOffsetX=" + this.maxOffsetX + ", maxOffsetY=" + this.maxOffsetY + ")";
    }
}
