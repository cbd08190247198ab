package app.call;

import sync.PackedCounter;

/**
 * The signal state of a call shared between the signalling threads: one packed counter whose
 * high bits (27 to 30) tag the call generation and whose low bits count the signals still in
 * flight for it (app.tasks.BackgroundTask task 19 counts one down only while the tag matches).
 */
public final class CallSignalState {
    public final PackedCounter counter;

    public CallSignalState(PackedCounter counter) {
        this.counter = counter;
    }
}
