/*
 * Starts a PttAudioRecorder capture tagged with a session id from the provider, and runs onStart
 * once capture has begun. Calls made while started is true return false without doing anything.
 */
package app.chat3;

import android.os.SystemClock;
import app.chat2.BackgroundTask;
import ba.Intrinsics;

public final class SessionRecorder {
    public final BackgroundTask onStart;
    public final BackgroundTask onStop;
    public final PttAudioRecorder recorder;
    public final ProviderFactory sessionIdProvider;
    public boolean started;
    public String lastSessionId = "";

    public SessionRecorder(PttAudioRecorder recorder, ProviderFactory sessionIdProvider, BackgroundTask onStart, BackgroundTask onStop) {
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        this.recorder = recorder;
        this.sessionIdProvider = sessionIdProvider;
        this.onStart = onStart;
        this.onStop = onStop;
    }

    public final boolean start() {
        PttAudioRecorder pttAudioRecorder = this.recorder;
        if (this.started) {
            return false;
        }
        // The id is fetched outside the try block, so a provider failure propagates without
        // touching the recorder; the id is stored only after capture succeeds.
        String str = (String) this.sessionIdProvider.a();
        try {
            pttAudioRecorder.startCapture();
            if (pttAudioRecorder.startTimeMs != 0) {
                pttAudioRecorder.sampleCounter.accumulateAndGet(SystemClock.elapsedRealtime() + cb.l_2.l(190L, 0L, 500L), new MaxLong());
            }
            this.lastSessionId = str;
            this.started = true;
            this.onStart.invoke();
            return true;
        } catch (Throwable th) {
            pttAudioRecorder.stopCapture();
            this.lastSessionId = "";
            this.started = false;
            throw th;
        }
    }
}
