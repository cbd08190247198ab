// Stand-in for kotlin.Result.exceptionOrNull on a boxed result value, named outcome.Outcome by the code.
package outcome;

public final class Outcome {
    private Outcome() {}

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
