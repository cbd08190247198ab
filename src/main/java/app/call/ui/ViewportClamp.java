/*
 * Converts and clamps positions packed into a long as two floats, using two Transform objects:
 * anchor, which starts as null, and pivot. Conversions between them happen only when both have
 * bounds; otherwise positions pass through unchanged. clampToBounds limits a position to the
 * pivot's bounds within the anchor, and lookupIndex and isInBounds clamp, convert into anchor
 * space, then query the projection's layout.
 */
package app.call.ui;

import app.geometry.Bounds;
import app.layout.Transform;
import app.textlayout.ProjectionBounds;

public final class ViewportClamp {
    public Transform anchor;
    public Transform pivot;
    public final ProjectionBounds projection;

    public ViewportClamp(ProjectionBounds projectionBounds, Transform transform) {
        this.projection = projectionBounds;
        this.anchor = null;
        this.pivot = transform;
    }

    /**
     * Converts from pivot space into anchor space and returns the position unchanged unless both
     * transforms are set and report bounds; adjustToAnchor does the reverse.
     */
    public final long adjustFromAnchor(long position) {
        Transform parent = this.anchor;
        Transform pivot;
        if (parent != null && parent.hasBounds() && (pivot = this.pivot) != null && pivot.hasBounds()) {
            position = pivot.convert(parent, position);
        }
        return position;
    }

    public final long adjustToAnchor(long position) {
        Transform parent = this.anchor;
        Transform pivot;
        if (parent != null && parent.hasBounds() && (pivot = this.pivot) != null && pivot.hasBounds()) {
            position = parent.convert(pivot, position);
        }
        return position;
    }

    // The position packs x into the high 32 bits and y into the low 32 bits.
    public final long clampToBounds(long position) {
        Transform parent = this.anchor;
        Bounds available = Bounds.EMPTY;
        // available stays Bounds.EMPTY when anchor is null, when anchor lacks bounds, or when
        // pivot is null.
        if (parent != null) {
            Bounds boundsFrom;
            if (parent.hasBounds()) {
                Transform pivot = this.pivot;
                boundsFrom = pivot != null ? pivot.boundsIn(parent, true) : null;
            } else {
                boundsFrom = available;
            }
            if (boundsFrom != null) {
                available = boundsFrom;
            }
        }
        // Clamps x into [left, right]; with left 0 and right 100, x = -5 gives 0 and x = 140 gives
        // 100. A NaN x fails both tests and is kept.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float left = available.left;
        float clampedX = available.right;
        if (x < left) {
            clampedX = left;
        } else if (!(Float.intBitsToFloat((int) (position >> 32)) > clampedX)) {
            clampedX = Float.intBitsToFloat((int) (position >> 32));
        }
        float top = available.top;
        float bottom = available.bottom;
        // y is clamped the same way, into [top, bottom].
        float clampedY = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) < top
                ? top
                : Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) > bottom
                        ? bottom
                        : Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        // Masking y's bits keeps a negative int from sign-extending into the x half of the long.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL;
    }

    /**
     * With clamp false the raw position is converted, so a point outside the bounds is passed to
     * the layout as it is.
     */
    public final int lookupIndex(long position, boolean clamp) {
        long adjusted = this.adjustToAnchor(clamp ? this.clampToBounds(position) : position);
        return this.projection.layout.lookupIndex(adjusted);
    }

    /**
     * Always clamps before converting, then takes the line at y and accepts x only within that
     * line's min and max, both ends inclusive.
     */
    public final boolean isInBounds(long position) {
        long adjusted = this.adjustToAnchor(this.clampToBounds(position));
        float y = Float.intBitsToFloat((int) (0xFFFFFFFFL & adjusted));
        ProjectionBounds projectionBounds = this.projection;
        int line = projectionBounds.layout.lineForY(y);
        float x = Float.intBitsToFloat((int) (adjusted >> 32));
        return x >= projectionBounds.min(line)
                && x <= projectionBounds.max(line);
    }
}
