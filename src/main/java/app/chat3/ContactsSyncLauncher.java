/*
 * When invoked as a no-argument callback returning Unit, builds a PlaybackCompleteAction from a
 * message, contact, context, audio focus helper, flag and shared state, and hands it to c0_2.v
 * together with the stored scope.
 */
package app.chat3;

import aa.a_2;
import aa.e_2;
import android.content.Context;
import app.chat2.ContactInfo;
import app.chat2.PttMessage;
import ba.w_2;
import la.c0_2;
import la.y_2;
import kotlin.Unit;
import w0.w0_2;

public final class ContactsSyncLauncher
implements a_2 {
    public final y_2 scope;
    public final e_2 callback;
    public final PttMessage message;
    public final ContactInfo contact;
    public final Context context;
    public final AudioFocusHelper audioFocusHelper;
    public final boolean enabled;
    public final w_2 sessionRef;
    public final w0_2 state;

    public ContactsSyncLauncher(y_2 scope, e_2 callback, PttMessage message, ContactInfo contact, Context context, AudioFocusHelper audioFocusHelper, boolean enabled, w_2 sessionRef, w0_2 state) {
        this.scope = scope;
        this.callback = callback;
        this.message = message;
        this.contact = contact;
        this.context = context;
        this.audioFocusHelper = audioFocusHelper;
        this.enabled = enabled;
        this.sessionRef = sessionRef;
        this.state = state;
    }

    /** The playback handler's form, whose completion callback is a plain Kotlin Function2. */
    public ContactsSyncLauncher(y_2 scope, kotlin.jvm.functions.Function2 callback, PttMessage message, ContactInfo contact, Context context, AudioFocusHelper audioFocusHelper, boolean enabled, w_2 sessionRef, w0_2 state) {
        // A null callback or one that already implements e_2 is cast as it is, which avoids
        // forming a reference to invoke on null; any other Function2 is adapted through
        // callback::invoke, so the primary constructor gets either an e_2 or null.
        this(scope, callback == null || callback instanceof e_2 ? (e_2) callback : (e_2) callback::invoke, message, contact, context, audioFocusHelper, enabled, sessionRef, state);
    }

    @Override
    public final Object a() {
        // Every field is passed on unchanged, followed by a trailing null; the two nulls and the 3
        // given to c0_2.v are fixed arguments.
        PlaybackCompleteAction block = new PlaybackCompleteAction(this.callback, this.message, this.contact, this.context, this.audioFocusHelper, this.enabled, this.sessionRef, this.state, null);
        c0_2.v(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
