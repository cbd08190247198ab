// Stand-in for kotlin.ResultKt.createFailure, named failure.FailureFactory by the code.
package failure;

public final class FailureFactory {
    private FailureFactory() {}

    public static Object create(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
