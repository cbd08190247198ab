// Stand-in for kotlin.ResultKt (under the name c8.ResultFactory).
package c8;

public final class ResultFactory {
    private ResultFactory() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
