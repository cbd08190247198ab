package calls;

import app.call.MissedCallAction;

/** A missed-call notification the user swiped away: the missed-call action its intent carried. */
public final class MissedCallDismissal {
    public final MissedCallAction action;

    public MissedCallDismissal(MissedCallAction action) {
        this.action = action;
    }
}
