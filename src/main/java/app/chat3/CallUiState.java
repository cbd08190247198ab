package app.chat3;

import app.chat2.ActiveCall;
import app.chat2.ContactInfo;

/**
 * What the call screen shows: the contact, the running call, whether an accepted invite is being
 * joined, and the end states (closing, ended, failed, declined).
 */
public final class CallUiState {
    public final ContactInfo contact;
    public final boolean accepting;
    public final ActiveCall activeCall;
    public final boolean closing;
    public final boolean ended;
    public final boolean failed;
    public final boolean declined;

    public CallUiState(ContactInfo contact, boolean accepting, ActiveCall activeCall, boolean closing, boolean ended, boolean failed, boolean declined) {
        this.contact = contact;
        this.accepting = accepting;
        this.activeCall = activeCall;
        this.closing = closing;
        this.ended = ended;
        this.failed = failed;
        this.declined = declined;
    }

    /**
     * A copy with accepting replaced; mask bit 1 keeps the contact and bit 4 keeps the active call,
     * otherwise the given ones replace them. The end states are kept.
     */
    public static CallUiState copy(CallUiState state, ContactInfo contact, boolean accepting, ActiveCall activeCall, int mask) {
        return new CallUiState((mask & 1) != 0 ? state.contact : contact, accepting, (mask & 4) != 0 ? state.activeCall : activeCall,
                state.closing, state.ended, state.failed, state.declined);
    }
}
