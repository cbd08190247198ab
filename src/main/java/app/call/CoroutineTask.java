package app.call;

import androidx.compose.runtime.MutableState;

import app.chat3.FullscreenImageTransform;

/**
 * A block a composition effect launches; kind 7 belongs to the fullscreen photo viewer: when the
 * page changes, the zoom held in the state goes back to the untransformed image.
 */
public final class CoroutineTask implements kotlin.jvm.functions.Function2, functions.Function2 {
    public final Object target;
    public final int kind;

    public CoroutineTask(Object target, kotlin.coroutines.Continuation completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Kind 7: a new page starts unzoomed and centred.
        ((MutableState) this.target).setValue(new FullscreenImageTransform());
        return kotlin.Unit.INSTANCE;
    }
}
