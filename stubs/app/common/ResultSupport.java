// Stand-in for kotlin.ResultKt (createFailure as wrapFailure, throwOnFailure), under the name app.common.ResultSupport.
package app.common;

public final class ResultSupport {
    private ResultSupport() {}

    /** createFailure(exception): the failed Result's stored value */
    public static Object wrapFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** throwOnFailure(result): throws the exception of a failed Result value */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
