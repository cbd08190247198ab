// Stand-in for kotlin.AutoCloseableKt / kotlin.io.CloseableKt closeFinally (the end of use {}), named closing.Closeables by the code.
package closing;

public class Closeables {
    protected Closeables() {}

    /** Closes the resource; a failure while closing is added to the pending cause as suppressed. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
