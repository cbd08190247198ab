// Stand-in for Google Play services' OnSuccessListener, named app.callbacks.ActivityListener by the code: hands the
// task's result to a one-argument callback.
package app.callbacks;

public class ActivityListener {
    public final int kind;
    public final Object callback;

    public ActivityListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(result);
        }
    }
}
