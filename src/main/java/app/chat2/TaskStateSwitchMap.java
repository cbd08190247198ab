package app.chat2;

/**
 * Maps StepResult ordinals to dense case numbers for switch statements.
 */
public abstract class TaskStateSwitchMap {
    public static final int[] $SwitchMap$app$StepResult;

    static {
        int[] iArr = new int[StepResult.values().length];
        try {
            iArr[StepResult.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StepResult.YIELD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StepResult.RETRY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$StepResult = iArr;
    }
}
