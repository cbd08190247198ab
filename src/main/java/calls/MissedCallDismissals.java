package calls;

import android.content.Context;

import app.call.ui.CoroutineJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** Applies missed-call dismissals off the main thread. */
public final class MissedCallDismissals {
    private static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private MissedCallDismissals() {}

    /**
     * Records the dismissal in the account's call history and removes the notification (the
     * missed-call body of CoroutineJob); onFinished runs afterwards whether or not that worked.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dismiss(Context context, MissedCallDismissal dismissal, Function0<?> onFinished) {
        Function2 body = new CoroutineJob(context.getApplicationContext(), dismissal.action, onFinished, null, 2);
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, body);
    }
}
