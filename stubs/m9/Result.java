// Stand-in for kotlin.Result (under the name m9.Result): a boxed result; the value is either the result or a
// real kotlin.Result.Failure.
package m9;

public class Result implements java.io.Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public static Throwable a(Object value) {
        return exceptionOrNull(value);
    }
}
