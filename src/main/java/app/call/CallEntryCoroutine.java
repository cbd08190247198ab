/*
 * Runs one of three short bodies chosen by state, each created fresh through o and started by e
 * with Unit. State 0 accepts a ringing incoming call by promoting media, state 1 maps the stored
 * app-update flags to a ResumeAction, and state 2 loads a LoadResult, falling back to an account
 * cleanup plan run under the session lock.
 */
package app.call;

import aa.e_2;
import android.content.Context;
import android.content.SharedPreferences;
import app.chat2.AccountSessionStore;
import app.chat2.AppUpdate;
import app.chat2.BackgroundTask;
import app.chat2.LoadResult;
import app.chat2.MediaPayloadUtils;
import app.chat2.ResumeAction;
import app.chat2.TimelineSupport;
import ba.k_2;
import c8.b_2;
import ja.h_2;
import la.y_2;
import kotlin.Unit;
import q9.c_2;
import s9.i_2;

public final class CallEntryCoroutine extends i_2 implements e_2 {
    // Selects which of the three coroutine bodies runs.
    public final int state;
    public final Context context;

    public CallEntryCoroutine(Context context, c_2 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object e(Object scope, Object continuationArg) {
        // State 0 returns Unit whatever its body yields; states 1 and 2 return their body's value,
        // a ResumeAction or a LoadResult.
        int state = this.state;
        c_2 continuation = (c_2) continuationArg;
        switch (state) {
            case 0: {
                CallEntryCoroutine coroutine = (CallEntryCoroutine) o((y_2) scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.r(unit);
                return unit;
            }
            case 1:
                return ((CallEntryCoroutine) o((y_2) scope, continuation)).r(Unit.INSTANCE);
            default:
                return ((CallEntryCoroutine) o((y_2) scope, continuation)).r(Unit.INSTANCE);
        }
    }

    @Override
    public final c_2 o(Object value, c_2 continuation) {
        switch (this.state) {
            case 0:
                return new CallEntryCoroutine(this.context, continuation, 0);
            case 1:
                return new CallEntryCoroutine(this.context, continuation, 1);
            default:
                return new CallEntryCoroutine(this.context, continuation, 2);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.state) {
            case 0:
                kotlin.Unit unit = Unit.INSTANCE;
                b_2.M(result);
                // Acts only while the call is still INCOMING_RINGING, so a start that arrives
                // after the call moved on does nothing.
                if (((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call.phase == CallState.INCOMING_RINGING) {
                    // The application context is stored first so it is in place when
                    // requestMediaPromotion runs.
                    AudioCallManager.appContext = this.context.getApplicationContext();
                    AudioCallManager.instance.requestMediaPromotion(ReadinessPhase.INCOMING_ACCEPT);
                }
                return unit;
            case 1:
                b_2.M(result);
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("klavsutshub-app-update", 0);
                AppUpdate appUpdate = AppUpdate.INSTANCE;
                String pendingApk = sharedPreferences.getString("pending-apk", null);
                boolean awaitingPermission = sharedPreferences.getBoolean("awaiting-install-permission", false);
                boolean launchClaimed = sharedPreferences.getBoolean("install-launch-claimed", false);
                // Order matters: awaiting-install-permission wins over everything; otherwise a
                // null pending-apk, or one h_2.k0 flags, gives CLEANUP_ONLY; otherwise a claimed
                // launch gives WAIT_FOR_USER, else LAUNCH_VERIFIED. Example: permission false, apk
                // set, claimed true gives WAIT_FOR_USER.
                return awaitingPermission ? ResumeAction.RESUME_PERMISSION : (pendingApk == null || h_2.k0(pendingApk)) ? ResumeAction.CLEANUP_ONLY : launchClaimed ? ResumeAction.WAIT_FOR_USER : ResumeAction.LAUNCH_VERIFIED;
            default:
                b_2.M(result);
                Context context = this.context;
                k_2.f(context, "context");
                Object lock = AccountSessionStore.SESSION_LOCK;
                // A null result from the synchronized background load triggers the cleanup plan,
                // built from the application context and executed while holding SESSION_LOCK.
                LoadResult loadResult = (LoadResult) TimelineSupport.runSynchronized(new BackgroundTask(context, 0));
                if (loadResult == null) {
                    synchronized (lock) {
                        Context applicationContext = context.getApplicationContext();
                        k_2.e(applicationContext, "getApplicationContext(...)");
                        loadResult = MediaPayloadUtils.createAccountCleanupPlan(applicationContext).execute();
                    }
                }
                return loadResult;
        }
    }
}
