// Stand-in for the Compose UI holder of the host view (its view), named app.strings.FetchResult by the code.
package app.strings;

public class FetchResult {
    public final android.view.View view;

    public FetchResult(android.view.View view) {
        this.view = view;
    }
}
