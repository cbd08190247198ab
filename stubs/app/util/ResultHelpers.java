// Stand-in for a merged class named app.util.ResultHelpers by the code: kotlin.ResultKt's throwOnFailure
// (throwIfFailed) and createFailure (wrapAsFailure), and Compose runtime's Operations.setObject (setStackValue).
package app.util;

public final class ResultHelpers {
    private ResultHelpers() {}

    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object wrapAsFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void setStackValue(app.api.ValidationStep operations, int parameter, Object value) {
        operations.setObject(parameter, value);
    }
}
