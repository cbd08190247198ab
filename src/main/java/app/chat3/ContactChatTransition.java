/*
 * Supplies the body of a shared-transition layout. It reads the current title from titleState and
 * passes it to m.n_2.a, together with a full-size modifier, a cached lambda and the key
 * "contact-list-chat-morph". The last argument is a ContactScreenContent built from the other
 * captured values and the transition scope. titleState is read here; the other states are handed
 * on without being read.
 */
package app.chat3;

import aa.Function1;
import aa.Function2;
import aa.Function3;
import android.content.Context;
import app.alert.ContentLambda;
import app.chat2.SignalEvent;
import ba.Intrinsics;
import kotlin.Unit;
import w0.MutableState;

public final class ContactChatTransition implements Function3 {
    public final w0.k2_2 animationScope;
    public final Context context;
    public final Function2 content;
    public final int flags;
    public final MutableState mediaState;
    public final PttViewModel navigator;
    public final Function1 onTapItem;
    public final SignalEvent repository;
    public final MutableState statusState;
    public final MutableState titleState;
    public final MutableState typingState;
    public final MutableState unreadState;

    public ContactChatTransition(MutableState mutableState, SignalEvent signalEvent, PttViewModel pttViewModel, Function1 callback, Context context, int i, Function2 function2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, w0.k2_2 state, MutableState mutableState5) {
        this.titleState = mutableState;
        this.repository = signalEvent;
        this.navigator = pttViewModel;
        this.onTapItem = callback;
        this.context = context;
        this.flags = i;
        this.content = function2;
        this.typingState = mutableState2;
        this.statusState = mutableState3;
        this.unreadState = mutableState4;
        this.animationScope = state;
        this.mediaState = mutableState5;
    }

    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m.e2_2 sharedTransitionScope = (m.e2_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(sharedTransitionScope, "$this$SharedTransitionLayout");
        // When the caller left bits 1 and 2 clear, the scope is checked with composer.f and 4 or 2
        // is ORed in. Otherwise the given bits stand.
        if ((changed & 6) == 0) {
            changed |= composer.f(sharedTransitionScope) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4: changed = 18 makes the check false, while changed = 4 and
        // changed = 19 make it true.
        if (composer.S(changed & 1, (changed & 19) != 18)) {
            // The cast throws ClassCastException if the state holds a non-String; a null value
            // passes through as null.
            String str = (String) this.titleState.getValue();
            v.z_2 fillModifier = v.f1_2.c;
            Object nextSlot = composer.P();
            // ContentLambda(27) is created once for this slot and then reused, whereas
            // ContactScreenContent below is built anew on every pass.
            if (nextSlot == w0.j_2.a) {
                nextSlot = new ContentLambda(27);
                composer.l0(nextSlot);
            }
            // sharedTransitionScope goes into ContactScreenContent as its ninth argument. That
            // constructor's argument order differs from this class's field order.
            m.n_2.a(str, fillModifier, (Function1) nextSlot, null, "contact-list-chat-morph", null, g1.l_2.d(1651356346, new ContactScreenContent(this.repository, this.navigator, this.onTapItem, this.context, this.flags, this.content, this.typingState, this.statusState, sharedTransitionScope, this.unreadState, this.animationScope, this.mediaState), composer), composer, 1597872, 40);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
