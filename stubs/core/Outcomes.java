// Stand-in for kotlin.Result's exceptionOrNull (under the name core.Outcomes): the exception of a failed result.
package core;

public final class Outcomes {
    private Outcomes() {
    }

    /** The exception of a failed result, or null. */
    public static Throwable errorOf(Object outcome) {
        return outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
    }
}
