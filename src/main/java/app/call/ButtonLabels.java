/*
 * Carries a signalling failure for one call as a value: two signals are equal when both call id
 * and reason match, and the hash combines those same fields.
 */
package app.call;

import ba.k_2;

/**
 * Signal saying the signalling of a call failed, with the failure reason.
 */
public final class ButtonLabels implements SignalMessage2 {
    public final String callId;
    public final String reason;

    public ButtonLabels(String callId, String reason) {
        this.callId = callId;
        this.reason = reason;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonLabels)) {
            return false;
        }
        ButtonLabels that = (ButtonLabels) other;
        return k_2.b(this.callId, that.callId) && k_2.b(this.reason, that.reason);
    }

    public int hashCode() {
        // A null field hashes as 0, and the call id is weighted by 31 before the reason is added.
        return (this.callId == null ? 0 : this.callId.hashCode()) * 31 + (this.reason == null ? 0 : this.reason.hashCode());
    }

    public String toString() {
        return "ButtonLabels(callId=" + this.callId + ", reason=" + this.reason + ")";
    }
}
