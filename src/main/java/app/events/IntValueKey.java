/*
 * Immutable wrapper around one int value. It is equal only to another IntValueKey holding the same
 * number, and its hash matches that number's Integer hash.
 */
package app.events;

/**
 * Value wrapper around a raw integer axis value.
 */
public final class IntValueKey {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Any other type, including null or a bare Integer, is unequal.
        if (other instanceof IntValueKey) {
            int value = ((IntValueKey) other).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // The text form uses the label IndirectPointerEventPrimaryDirectionalMotionAxis, not the
        // class name; for example, 3 prints as
        // IndirectPointerEventPrimaryDirectionalMotionAxis(value=3).
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + value + ")";
    }
}
