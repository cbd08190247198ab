/*
 * Text-change callback for the profile editor. Each call reads the current draft from the state
 * holder at that moment, copies it with one field replaced by the entered string, and passes the
 * copy to setContact. The state is read on every call, so edits to other fields made in between
 * are kept.
 */
package app.chat3;

import aa.Function1;
import app.chat2.ProfileDraft;
import ba.Intrinsics;
import kotlin.Unit;
import w0.MutableState;

public final class SendTextAction implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int variant;
    public final PeerProfileController sink;
    public final MutableState stateHolder;

    public SendTextAction(PeerProfileController peerProfileController, MutableState mutableState, int variant) {
        this.variant = variant;
        sink = peerProfileController;
        stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Intrinsics.f(str, "it");
                // The last argument marks which arguments are left out: 6 covers the two nulls, so
                // only the first field takes the string. Variant 1 uses 3 to replace only the
                // third field; other variants use 5 for the second.
                ProfileDraft a = ProfileDraft.copy(((ProfileState) stateHolder.getValue()).draft, str, null, null, 6);
                sink.setContact(a);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.f(str2, "it");
                ProfileDraft a2 = ProfileDraft.copy(((ProfileState) stateHolder.getValue()).draft, null, null, str2, 3);
                sink.setContact(a2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.f(str3, "it");
                ProfileDraft a3 = ProfileDraft.copy(((ProfileState) stateHolder.getValue()).draft, null, str3, null, 5);
                sink.setContact(a3);
                return Unit.INSTANCE;
        }
    }
}
