package app.chat3;

import android.app.Application;
import android.content.Context;
import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;

/**
 * Callback that hands every captured state holder to a fresh AlertSoundTask on each invocation, so
 * repeated calls start separate coroutines.
 */
public final class RecordingStartLauncher implements aa.a_2 {
    public final AccountSessionStore viewModel;

    public final AccountSession settings;
    public final Context context;

    public final w0.w0_2 recordingState;

    public final w0.w0_2 sendingState;
    public final Application application;

    public final w0.w0_2 permissionState;

    public final w0.w0_2 micState;
    public final la.y_2 scope;
public RecordingStartLauncher(la.y_2 scope, AccountSessionStore viewModel, AccountSession settings,
                       Context context, w0.w0_2 recordingState,
                       w0.w0_2 sendingState,
                       Application application, w0.w0_2 permissionState,
                                 w0.w0_2 micState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.settings = settings;
        this.context = context;
        this.recordingState = recordingState;
        this.sendingState = sendingState;
        this.application = application;
        this.permissionState = permissionState;
        this.micState = micState;
    }

    @Override
    public Object a() {
        // Starts AlertSoundTask in scope and returns at once. The nulls and 3 leave the two
        // optional launch arguments at their defaults.
        la.c0_2.v(scope, null, null, new AlertSoundTask(
                viewModel, settings, context, recordingState,
                sendingState, application, permissionState,
                micState, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
