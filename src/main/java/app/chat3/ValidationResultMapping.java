/*
 * Maps RequestOutcome ordinals to fixed case numbers once, when the class loads.
 */
package app.chat3;

import app.chat2.RequestOutcome;

public abstract class ValidationResultMapping {
    // Maps enum ordinals to the case labels used by switch statements.
    public static final int[] $SwitchMap$app$connection$ConnectionResponse;

    static {
        // The array is sized from the current enum, so unmapped constants keep 0, which falls to a
        // switch's default.
        int[] switchMap = new int[RequestOutcome.values().length];
        // Each lookup has its own try, so a constant missing at run time skips only its own entry.
        try {
            switchMap[RequestOutcome.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RequestOutcome.INCOMPATIBLE_DEVICES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[RequestOutcome.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$connection$ConnectionResponse = switchMap;
    }
}
