/*
 * Builds a table from SetupMode ordinals to case numbers for switch statements: CHOICE 1, CREATE
 * 2, RESTORE 3, RECOVERY 4.
 */
package app.chat3;

public abstract class HeaderModeMapping {
    public static final int[] $SwitchMap$app$chat3$HeaderMode;

    static {
        int[] ordinals = new int[SetupMode.values().length];
        try {
            // A NoSuchFieldError skips that constant, leaving its slot at 0, which matches no
            // case.
            ordinals[SetupMode.CHOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SetupMode.CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SetupMode.RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SetupMode.RECOVERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat3$HeaderMode = ordinals;
    }
}
