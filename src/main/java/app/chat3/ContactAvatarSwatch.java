/*
 * Immutable value pairing a swatch id and display name with a fill stored as a long; equality and
 * hashing cover all three fields, and the text form prints the fill through a helper.
 */
package app.chat3;

public final class ContactAvatarSwatch {
    public final String swatchId;
    public final String displayName;
    public final long fill;

    public ContactAvatarSwatch(String swatchId, String displayName, long fill) {
        this.swatchId = swatchId;
        this.displayName = displayName;
        this.fill = fill;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactAvatarSwatch)) {
            return false;
        }
        ContactAvatarSwatch other = (ContactAvatarSwatch) object;
        // Fields are compared in declaration order, and the method returns false at the first pair
        // the helper rejects.
        if (!ba.k_2.b(this.swatchId, other.swatchId)) {
            return false;
        }
        if (!ba.k_2.b(this.displayName, other.displayName)) {
            return false;
        }
        if (!t1.v_2.c(this.fill, other.fill)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // swatchId.hashCode() is called directly, so a null swatchId makes hashCode throw
        // NullPointerException.
        int accumulator = c.l_2.d(this.swatchId.hashCode() * 31, 31, this.displayName);
        int i = t1.v_2.h;
        return Long.hashCode(this.fill) + accumulator;
    }

    @Override
    public final String toString() {
        String trailingLabel = t1.v_2.i(this.fill);
        return c.l_2.p(n2.h0_2.k("ContactAvatarSwatch(id=", this.swatchId, ", displayName=", this.displayName,
                ", fill="), trailingLabel, ")");
    }
}
