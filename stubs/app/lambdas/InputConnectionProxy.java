// Stand-in for Compose UI's NullableInputConnectionWrapper (named app.lambdas.InputConnectionProxy by the code): passes
// every call to delegate, the wrapped connection, until disposed (then delegate is null); onDispose runs then.
package app.lambdas;

public class InputConnectionProxy extends android.view.inputmethod.InputConnectionWrapper {
    public android.view.inputmethod.InputConnection delegate;
    public final Object onDispose;

    public InputConnectionProxy(input.GestureInputConnection parent, Object onDispose) {
        super(parent, true);
        this.delegate = parent;
        this.onDispose = onDispose;
    }

    public void dispose() {
        delegate = null;
        setTarget(null);
        if (onDispose instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) onDispose).invoke(this);
        }
    }
}
