// Stand-in for kotlin.ResultKt (under the name c8.Failures).
package c8;

public final class Failures {
    private Failures() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
