/*
 * Holds per-call flags and times together with a state object created holding false.
 */
package app.chat3;

import w0.f1_2;
import w0.p_2;

public final class CallStateHolder {

    public boolean isVideo;

    public long startTimeMillis;

    public Long endTimeMillis;
    public final f1_2 activeState;
    public final f1_2 initialActiveState;

    public CallStateHolder(boolean isVideo) {
        this.initialActiveState = p_2.z(Boolean.FALSE);
        this.isVideo = isVideo;
        // Both fields refer to the same object, so either reference sees the same value.
        this.activeState = this.initialActiveState;
    }

    public final f1_2 getActiveState() {
        return this.activeState;
    }
}
