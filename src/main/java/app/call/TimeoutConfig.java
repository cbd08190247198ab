package app.call;

import kotlin.jvm.functions.Function0;

/**
 * The condition a ChannelWriter write runs under: the call manager's account gate must still be at
 * the epoch the call work started under (see SignalGate). kind names the caller (0 the call start,
 * StartCallCoroutine; 1 the call start worker, CallStartWorker); both check the same gate.
 */
public final class TimeoutConfig implements Function0<Boolean> {
    public final long epoch;
    public final int kind;

    public TimeoutConfig(long epoch, int kind) {
        this.epoch = epoch;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        // A closed gate or a newer epoch (another account signed in, or a teardown) means the
        // work is stale.
        return Boolean.valueOf(AudioCallManager.mutex.isCurrent(this.epoch));
    }
}
