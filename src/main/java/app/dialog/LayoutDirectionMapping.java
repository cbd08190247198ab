/*
 * Lookup table from LayoutDirection ordinal to switch case: Ltr maps to 1, Rtl to 2, and any other
 * constant stays 0. A constant missing at run time is skipped through the NoSuchFieldError catch.
 */
package app.dialog;

import j3.LayoutDirection;

public abstract class LayoutDirectionMapping {
    public static final int[] $SwitchMap$j3$LayoutDirection;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$j3$LayoutDirection = mapping;
    }
}
