/*
 * Immutable set of dialog behaviour flags. The main constructor takes a bitmask that forces chosen
 * fields to fixed values, and the two shorter constructors both feed into it. equals and hashCode
 * use the same six fields and leave providerTag out.
 */
package app.dialog;

import app.hashing.HashUtils;

public final class DialogOptions {

    public final boolean dismissOnBackPress;

    public final boolean dismissOnClickOutside;

    public final TokenUpdate securePolicy;

    public final boolean usePlatformInsets;

    public final boolean decorFitsSystemWindows;

    public final String providerTag = "";

    public final int version = 2;

    /**
     * Bits of defaults override the passed values: 1 forces dismissOnBackPress true, 2 forces
     * dismissOnClickOutside true, and 4 forces securePolicy to Inherit. Other bits have no effect
     * here.
     */
    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, TokenUpdate tokenUpdate, boolean usePlatformInsets, boolean decorFitsSystemWindows, int defaults) {
        tokenUpdate = (defaults & 4) != 0 ? TokenUpdate.Inherit : tokenUpdate;
        dismissOnBackPress = (defaults & 1) != 0 ? true : dismissOnBackPress;
        dismissOnClickOutside = (defaults & 2) != 0 ? true : dismissOnClickOutside;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = tokenUpdate;
        this.usePlatformInsets = usePlatformInsets;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogOptions)) {
            return false;
        }
        DialogOptions dialogOptions = (DialogOptions) other;
        if (this.dismissOnBackPress != dialogOptions.dismissOnBackPress) {
            return false;
        }

        return this.dismissOnClickOutside == dialogOptions.dismissOnClickOutside && this.securePolicy == dialogOptions.securePolicy && this.usePlatformInsets == dialogOptions.usePlatformInsets && this.decorFitsSystemWindows == dialogOptions.decorFitsSystemWindows && this.version == dialogOptions.version;
    }

    public int hashCode() {
        int hash = HashUtils.e(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside);
        // Combines, through HashUtils.e with factor 31, the same fields that equals compares.
        return (HashUtils.e(HashUtils.e((this.securePolicy.hashCode() + hash) * 31, 31, this.usePlatformInsets), 31, this.decorFitsSystemWindows) + this.version) * 31;
    }

    public DialogOptions(int defaults, boolean dismissOnBackPress) {
        // Bit 1 forces dismissOnBackPress true, and bit 2 alone decides dismissOnClickOutside. For
        // example, defaults = 2 with false gives back-press false, click-outside true, and
        // platform insets on.
        this((defaults & 1) != 0 ? true : dismissOnBackPress, (defaults & 2) != 0, true);
    }

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformInsets) {
        // 224 has none of bits 1, 2 or 4 set, so the given flags stay as passed, with securePolicy
        // Inherit and decorFitsSystemWindows true.
        this(dismissOnBackPress, dismissOnClickOutside, TokenUpdate.Inherit, usePlatformInsets, true, 224);
    }
}
