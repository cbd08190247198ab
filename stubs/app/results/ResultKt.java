// Stand-in for kotlin.ResultKt (under the name app.results.ResultKt); the app's own helpers under this name are added by their owners.
package app.results;

public final class ResultKt {
    private ResultKt() {}

    /** createFailure(exception) */
    public static Object wrapFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
