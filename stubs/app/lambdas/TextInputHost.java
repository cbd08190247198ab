// Stand-in for Compose UI's TextInputServiceAndroid (the view it serves), named app.lambdas.TextInputHost by the code.
package app.lambdas;

public class TextInputHost {
    public final android.view.View view;

    public TextInputHost(android.view.View view) {
        this.view = view;
    }
}
