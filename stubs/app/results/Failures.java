// Stand-in for a Compose/Kotlin failure reporter, named app.results.Failures by the code; logs the error and goes on.
package app.results;

public final class Failures {
    private Failures() {
    }

    public static void reportFailure(Throwable error) {
        android.util.Log.w("Failures", "Reported failure", error);
    }
}
