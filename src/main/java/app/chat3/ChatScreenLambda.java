/*
 * Captures every argument of one ChatComposablesKt.renderPttChat call and repeats that call
 * whenever e is invoked with a composer and an Integer. The same screen can therefore be drawn
 * again with the inputs fixed at construction.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;

public final class ChatScreenLambda implements aa.e_2 {
    public final m1.q_2 modifier;
    public final ContactInfo state;
    public final FamilyRoomState viewModel;
    public final aa.a_2 onAction1;
    public final aa.a_2 onAction2;
    public final aa.a_2 onAction3;
    public final aa.a_2 onAction4;
    public final aa.a_2 onAction5;
    public final aa.f_2 renderItem;
    public final aa.e_2 renderHeader;
    public final aa.c_2 onSelect;
    public final aa.c_2 onPlay;
    public final int flags;
    public final String label;

    public ChatScreenLambda(m1.q_2 modifier, ContactInfo state, FamilyRoomState viewModel, aa.a_2 onAction1, aa.a_2 onAction2, aa.a_2 onAction3, aa.a_2 onAction4, aa.a_2 onAction5, aa.f_2 renderItem, aa.e_2 renderHeader, aa.c_2 onSelect, aa.c_2 onPlay, int flags, String label, int extra) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = viewModel;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.renderItem = renderItem;
        this.renderHeader = renderHeader;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.flags = flags;
        this.label = label;
    }

    @Override
    public final Object e(Object o, Object o1) {
        // o must be the composer. o1 must be a non-null Integer: its getClass() call throws
        // NullPointerException on null, and its value is otherwise ignored.
        w0.e0_2 composer = (w0.e0_2) o;
        ((Integer) o1).getClass();
        // The changed bits passed on are always w0.p_2.I(1), whatever flags holds. flags is
        // forwarded separately as an ordinary argument, and the constructor's extra value is not
        // stored.
        int changedBits = w0.p_2.I(1);
        ChatComposablesKt.renderPttChat(modifier, state, viewModel, onAction1, onAction2, this.onAction3, onAction4, onAction5, renderItem, renderHeader, onSelect, this.onPlay, flags, label, composer, changedBits);
        return kotlin.Unit.INSTANCE;
    }
}
