// Stand-in for kotlin.Result (under the name core.Result): a boxed result; the value is either the result or a
// real kotlin.Result.Failure.
package core;

public final class Result extends m9.Result {
    public Result(Object value) {
        super(value);
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

}
