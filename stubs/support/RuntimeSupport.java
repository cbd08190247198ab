// Stand-in for kotlin-stdlib's ResultKt.createFailure, named support.RuntimeSupport by the code.
package support;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** The failed Result value (kotlin.Result.Failure) that holds the given exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
