/*
 * Maps each WorkOutcome ordinal to case numbers 1 to 3 for switch statements, and unlisted
 * ordinals stay 0.
 */
package app.chat2;

public abstract class TaskStateSwitchMap {
    public static final int[] $SwitchMap$app$StepResult;

    static {
        int[] iArr = new int[WorkOutcome.values().length];
        // Each guard leaves a slot 0 if its constant is missing at run time.
        try {
            iArr[WorkOutcome.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WorkOutcome.YIELD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[WorkOutcome.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$StepResult = iArr;
    }
}
