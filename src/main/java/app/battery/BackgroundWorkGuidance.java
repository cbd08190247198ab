/*
 * Immutable pairing of an OemFamily with an instruction text, compared and hashed on both fields,
 * so two guidances are equal only when the family and the text both match.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundWorkGuidance {
    public final OemFamily family;
    public final String instruction;

    /**
     * Only family is null-checked; instruction is stored as given.
     */
    public BackgroundWorkGuidance(OemFamily family, String instruction) {
        Intrinsics.checkNotNullParameter(family, "family");
        this.family = family;
        this.instruction = instruction;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackgroundWorkGuidance)) {
            return false;
        }
        BackgroundWorkGuidance that = (BackgroundWorkGuidance) other;
        // Families are enum constants, so reference comparison is enough.
        if (this.family != that.family) {
            return false;
        }
        return Intrinsics.areEqual(this.instruction, that.instruction);
    }

    public int hashCode() {
        return (this.family.hashCode() * 31) + this.instruction.hashCode();
    }

    public String toString() {
        return "BackgroundWorkGuidance(family=" + this.family + ", instruction=" + this.instruction + ')';
    }
}
