/*
 * Links a text input listener to a shared reference that records which session is currently
 * active. Selection updates reach the listener only while this session is the one recorded there.
 */
package app.lambdas;

import runtime.Intrinsics;

public final class ImeSession {

    public final SessionReference sessionRef;
    public final TextInputSession listener;

    public ImeSession(SessionReference sessionRef,
                      TextInputSession listener) {
        this.sessionRef = sessionRef;
        this.listener = listener;
    }

    public final void setSelectionIfActive(SelectionUpdate startIndex,
                                           SelectionUpdate endIndex) {
        // A session that has been replaced in sessionRef.activeSession compares unequal, so its
        // late selection updates are dropped instead of reaching the listener.
        if (Intrinsics.areEqual(sessionRef.activeSession.get(), this)) {
            listener.setSelection(startIndex, endIndex);
        }
    }
}
