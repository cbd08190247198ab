// Stand-in for Compose runtime's effects: LaunchedEffect, DisposableEffect, rememberCoroutineScope and the
// main-thread dispatcher that they run on (posts to the main Looper; runs at once when already on it).
package composestub;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;

public final class Effects {
    private Effects() {
    }

    /** A remembered value that wants to know when it enters and leaves the composition. */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    /** Main-thread dispatcher: the main Looper's Handler; delays are Handler delays. */
    public static final class MainDispatcher extends CoroutineDispatcher implements Delay {
        public static final MainDispatcher INSTANCE = new MainDispatcher();
        private Handler handler;

        private Handler handler() {
            if (handler == null && Looper.getMainLooper() != null) handler = new Handler(Looper.getMainLooper());
            return handler;
        }

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return Looper.myLooper() != Looper.getMainLooper();
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            // Without a main Looper (a plain JVM) the block runs at once.
            if (handler() == null) block.run(); else handler().post(block);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
            Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
            if (handler() == null) {
                // Without a main Looper (a plain JVM) the delay ends at once.
                resume.run();
                return;
            }
            handler().postDelayed(resume, Math.max(0, timeMillis));
            continuation.invokeOnCancellation(cause -> {
                handler().removeCallbacks(resume);
                return Unit.INSTANCE;
            });
        }

        @Override
        public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
            if (handler() == null) {
                block.run();
                return () -> { };
            }
            handler().postDelayed(block, Math.max(0, timeMillis));
            return () -> handler().removeCallbacks(block);
        }

        @Override
        @SuppressWarnings("deprecation")
        public Object delay(long time, kotlin.coroutines.Continuation<? super Unit> continuation) {
            return kotlinx.coroutines.DelayKt.delay(time, continuation);
        }

        @Override
        public String toString() {
            return "Compose.Main";
        }
    }

    public static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(MainDispatcher.INSTANCE));
    }

    /** LaunchedEffect's remembered job: starts the block when remembered, cancels it when forgotten. */
    public static final class Launched implements Remembered {
        private final Object block;
        private Job job;
        private CoroutineScope scope;

        public Launched(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = newScope();
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, Invoke.asFunction2(block));
        }

        @Override
        public void onForgotten() {
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
            scope = null;
            job = null;
        }
    }

    /** rememberCoroutineScope's scope: cancelled when it leaves the composition. */
    public static final class RememberedScope implements Remembered {
        public final CoroutineScope scope = newScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** DisposableEffect's remembered effect: runs the effect when remembered, its result's dispose when forgotten. */
    public static final class Disposable implements Remembered {
        private final Object effect;
        private final Object scope;
        private Object result;

        public Disposable(Object effect, Object scope) {
            this.effect = effect;
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
            result = Invoke.call(effect, scope);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof androidx.compose.runtime.DisposableEffectResult) ((androidx.compose.runtime.DisposableEffectResult) r).dispose();
            else if (r != null) Invoke.call(r);
        }
    }
}
