/*
 * Ends a capture on ResourceSessionManager's appStore and launches a ReleaseLockCoroutine in the
 * manager's scope with the outcome, the callback and the start and end times. Mode 0 finishes the
 * capture and passes the VoiceRecording, or null if finishCapture threw. Any other mode stops the
 * capture and passes what m9.m_2.a returns for the stop result.
 */
package app.chat3;

import app.call.StateActionHandler;
import app.chat2.SettingsActionHandler;

public final class TaskLauncher implements aa.a_2 {
    public final int mode;
    public final ResourceSessionManager repository;
    public final kotlin.jvm.functions.Function1 callback;
    public final long startTime;
    public final long endTime;

    public TaskLauncher(ResourceSessionManager accountRepository, kotlin.jvm.functions.Function1 callback, long startTime, long endTime, int mode) {
        this.mode = mode;
        this.repository = accountRepository;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object a() {
        int mode = this.mode;
        ResourceSessionManager repository2 = this.repository;
        // callback must be a StateActionHandler in mode 0 and a SettingsActionHandler otherwise;
        // the wrong type throws ClassCastException at the cast.
        Object callback = this.callback;

        switch (mode) {
            case 0:
                Object result;
                try {
                    result = repository2.appStore.finishCapture();
                } catch (Throwable reason) {
                    result = c8.b_2.q(reason);
                }
                // A failed finish becomes a null recording rather than an exception, so the
                // coroutine is still launched.
                if ((result instanceof kotlin.Result.Failure)) {
                    result = null;
                }

                VoiceRecording recording = (VoiceRecording) result;
                la.c0_2.v(repository2.scope, null, null, new ReleaseLockCoroutine(repository2, (StateActionHandler) callback, recording, this.startTime, this.endTime, null, 1), 3);
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                Object result2;
                try {
                    repository2.appStore.stopCapture();
                    result2 = unit;
                } catch (Throwable reason) {
                    result2 = c8.b_2.q(reason);
                }

                Throwable err = m9.m_2.a(result2);
                la.c0_2.v(repository2.scope, null, null, new ReleaseLockCoroutine(repository2, (SettingsActionHandler) callback, err, this.startTime, this.endTime, null, 0), 3);
                return unit;
        }
    }
}
