package app.state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback a confirm action hands to its long-running work, picked by kind: it clears the
 * loading flag and shows the failure (a Throwable, a failed Result or a message), or clears the
 * error on success.
 */
public final class LoadResultCallback implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final MutableState loading;
    public final MutableState error;
    public final int kind;

    public LoadResultCallback(MutableState loading, MutableState error, int kind) {
        this.loading = loading;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        Throwable failure = result instanceof Throwable ? (Throwable) result
                : result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        String message = failure != null ? (failure.getMessage() != null ? failure.getMessage() : failure.toString())
                : result instanceof String ? (String) result : null;
        loading.setValue(Boolean.FALSE);
        error.setValue(message);
        return Unit.INSTANCE;
    }
}
