// Stand-in for two Compose foundation lambdas named app.chat3.TaskDispatcher by the code (a Function0 told apart by
// kind): kind 5 the text field magnifier's source center, kind 7 the focusable node's read of its pinnable container.
// Nothing is laid out and no container is provided here.
package app.chat3;

public final class TaskDispatcher implements kotlin.jvm.functions.Function0 {
    /** Offset.Unspecified, packed as two NaN floats. */
    private static final long UNSPECIFIED_OFFSET = 0x7FC000007FC00000L;

    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // No text is laid out, so the magnifier has no place to show.
                return UNSPECIFIED_OFFSET;
            case 7:
                // No pinnable container is provided, so the holder keeps its null.
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
