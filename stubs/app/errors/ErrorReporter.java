// Stand-in for Compose runtime's composeRuntimeError-style reporting of a misuse, named app.errors.ErrorReporter by the code.
package app.errors;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        android.util.Log.e("Compose", message);
    }
}
