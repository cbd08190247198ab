/*
 * A value pair of a key and a label, with equality and hashing over both fields. toString prints
 * them under the name ChatDayPresentation.
 */
package app.chat3;

public final class DayLabel {
    public final String key;
    public final String label;

    public DayLabel(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayLabel)) {
            return false;
        }
        DayLabel other = (DayLabel) obj;
        if (!ba.k_2.b(key, other.key)) {
            return false;
        }
        if (!ba.k_2.b(label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is key.hashCode() * 31 + label.hashCode(), which is consistent with equals.
        // Both fields must be non-null for hashCode to succeed.
        int result = key.hashCode() * 31;
        return label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return c.l_2.n("ChatDayPresentation(key=", key, ", label=", label, ")");
    }
}
