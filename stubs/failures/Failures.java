// Stand-in for kotlin.ResultKt.createFailure (named failures.Failures by the code).
package failures;

public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
