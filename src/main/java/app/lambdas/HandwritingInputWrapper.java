/*
 * Wraps a gesture-aware input connection and passes the two handwriting gesture calls on to the
 * proxy's delegate. Construction goes straight to InputConnectionProxy, which supplies the
 * delegate field both overrides read. When there is no delegate, the calls do nothing and the
 * preview reports false.
 */
package app.lambdas;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import app.chat.StoreActionLambda;

import input.GestureInputConnection;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputWrapper
        extends InputConnectionProxy {

    public HandwritingInputWrapper(
            GestureInputConnection parent,
            StoreActionLambda lambda) {

        super(
                parent,
                lambda);
    }

    @Override
    public final void performHandwritingGesture(
            HandwritingGesture gesture,
            Executor executor,
            IntConsumer consumer) {

        // With a null delegate the gesture is dropped, and the consumer is never called with a
        // result.
        if (delegate != null) {
            delegate
                    .performHandwritingGesture(
                            gesture,
                            executor,
                            consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(
            PreviewableHandwritingGesture gesture,
            CancellationSignal signal) {

        // The && short-circuits, so a missing delegate returns false without touching the gesture
        // or the cancellation signal.
        return delegate != null
                && delegate
                .previewHandwritingGesture(
                        gesture,
                        signal);
    }
}
