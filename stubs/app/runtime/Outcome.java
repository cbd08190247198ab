// Stand-in for kotlin.Result's helpers (under the name app.runtime.Outcome): the exception of a failed result.
package app.runtime;

public final class Outcome {
    private Outcome() {
    }

    /** The exception of a failed result, or null. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }
}
