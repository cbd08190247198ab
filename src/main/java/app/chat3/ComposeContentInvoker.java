/*
 * Captures every argument of one ChatComponents.ContactListContent call so that the call can be
 * made later through e(composer, int). The constructor stores the values unchanged. e casts its
 * first argument to w0.e0_2 and passes it with the stored values, then changed | 1 run through
 * w0.p_2.I, then changed1. No field is reassigned after construction, so each call of e sends the
 * same inputs.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.SignalEvent;

public final class ComposeContentInvoker implements aa.e_2 {
    /**
     * Copied from the constructor's last argument, type. e sends 0 to one branch and every other
     * value to the default branch, and both branches make the same call.
     */
    public final int caseIndex;
    public final m1.q_2 modifier;
    /**
     * roomState, contactInfo, navTab and signalEvent are held by reference, so if those objects
     * change after construction, e passes them in their changed state.
     */
    public final FamilyRoomState roomState;
    public final ContactInfo contactInfo;
    public final NavTab navTab;
    public final SignalEvent signalEvent;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final ContactSharedTransitionContext transitionContext;
    /**
     * The aa.a_2, aa.c_2, aa.e_2, aa.f_2, aa.g_2 and aa.h_2 fields are forwarded untouched.
     * Several share a type, so swapping two of the same type still compiles but hands
     * ContactListContent the wrong handler.
     */
    public final aa.a_2 firstAction;
    public final aa.a_2 secondAction;
    public final aa.c_2 firstListener;
    public final aa.e_2 firstBiListener;
    public final aa.c_2 secondListener;
    public final aa.c_2 thirdListener;
    public final aa.e_2 secondBiListener;
    public final aa.e_2 thirdBiListener;
    public final aa.e_2 fourthBiListener;
    public final aa.a_2 thirdAction;
    public final aa.e_2 fifthBiListener;
    public final aa.f_2 firstTriListener;
    public final aa.g_2 quadListener;
    public final aa.h_2 extraListener;
    public final aa.f_2 secondTriListener;
    public final aa.e_2 sixthBiListener;
    public final aa.c_2 fourthListener;
    public final aa.c_2 fifthListener;
    public final int number;
    public final String text;
    public final aa.c_2 sixthListener;
    public final aa.a_2 fourthAction;
    public final aa.a_2 fifthAction;
    public final aa.a_2 sixthAction;
    public final aa.a_2 seventhAction;
    public final aa.a_2 eighthAction;
    public final aa.a_2 ninthAction;
    public final aa.e_2 seventhBiListener;
    /**
     * changed is sent as w0.p_2.I(changed | 1), so bit 0 is always set in the value passed in; for
     * example, changed 6 becomes 7 before the call. changed1 is passed as stored.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument as given, with no null checks; type ends up in caseIndex. The parameter
     * order here mirrors the argument order that e uses for ContactListContent.
     */
    public ComposeContentInvoker(m1.q_2 modifier, FamilyRoomState roomState,
                                 ContactInfo contactInfo, NavTab navTab, SignalEvent signalEvent, boolean firstFlag, boolean secondFlag, boolean thirdFlag,
                                 ContactSharedTransitionContext transitionContext, aa.a_2 firstAction, aa.a_2 secondAction,
                                 aa.c_2 firstListener, aa.e_2 firstBiListener, aa.c_2 secondListener, aa.c_2 thirdListener, aa.e_2 secondBiListener,
                                 aa.e_2 thirdBiListener, aa.e_2 fourthBiListener, aa.a_2 thirdAction, aa.e_2 fifthBiListener, aa.f_2 firstTriListener,
                                 aa.g_2 quadListener, aa.h_2 extraListener, aa.f_2 secondTriListener, aa.e_2 sixthBiListener,
                                 aa.c_2 fourthListener, aa.c_2 fifthListener, int number, String text, aa.c_2 sixthListener, aa.a_2 fourthAction,
                                 aa.a_2 fifthAction, aa.a_2 sixthAction, aa.a_2 seventhAction, aa.a_2 eighthAction, aa.a_2 ninthAction,
                                 aa.e_2 seventhBiListener, int changed, int changed1, int type) {
        this.caseIndex = type;
        this.modifier = modifier;
        this.roomState = roomState;
        this.contactInfo = contactInfo;
        this.navTab = navTab;
        this.signalEvent = signalEvent;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.transitionContext = transitionContext;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstListener = firstListener;
        this.firstBiListener = firstBiListener;
        this.secondListener = secondListener;
        this.thirdListener = thirdListener;
        this.secondBiListener = secondBiListener;
        this.thirdBiListener = thirdBiListener;
        this.fourthBiListener = fourthBiListener;
        this.thirdAction = thirdAction;
        this.fifthBiListener = fifthBiListener;
        this.firstTriListener = firstTriListener;
        this.quadListener = quadListener;
        this.extraListener = extraListener;
        this.secondTriListener = secondTriListener;
        this.sixthBiListener = sixthBiListener;
        this.fourthListener = fourthListener;
        this.fifthListener = fifthListener;
        this.number = number;
        this.text = text;
        this.sixthListener = sixthListener;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.seventhBiListener = seventhBiListener;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // obj must be a w0.e0_2 and obj2 a Number, or the casts throw ClassCastException. The int
        // value of obj2 is read and discarded, so only its type matters.
        switch (this.caseIndex) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                // The composer goes in after seventhBiListener, followed by the adjusted changed
                // and changed1. The call's result is dropped and Unit is returned.
                ChatComponents.ContactListContent(this.modifier, this.roomState, this.contactInfo, this.navTab, this.signalEvent, this.firstFlag, this.secondFlag, this.thirdFlag, this.transitionContext, this.firstAction, this.secondAction, this.firstListener, this.firstBiListener, this.secondListener, this.thirdListener, this.secondBiListener, this.thirdBiListener, this.fourthBiListener, this.thirdAction, this.fifthBiListener, this.firstTriListener, this.quadListener, this.extraListener, this.secondTriListener, this.sixthBiListener, this.fourthListener, this.fifthListener, this.number, this.text, this.sixthListener, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.seventhBiListener, composer, w0.p_2.I(this.changed | 1), this.changed1);
                return kotlin.Unit.INSTANCE;
            default:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                // Same call as case 0, built from the same fields, so caseIndex has no effect on
                // the arguments passed.
                ChatComponents.ContactListContent(this.modifier, this.roomState, this.contactInfo, this.navTab, this.signalEvent, this.firstFlag, this.secondFlag, this.thirdFlag, this.transitionContext, this.firstAction, this.secondAction, this.firstListener, this.firstBiListener, this.secondListener, this.thirdListener, this.secondBiListener, this.thirdBiListener, this.fourthBiListener, this.thirdAction, this.fifthBiListener, this.firstTriListener, this.quadListener, this.extraListener, this.secondTriListener, this.sixthBiListener, this.fourthListener, this.fifthListener, this.number, this.text, this.sixthListener, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.seventhBiListener, composer2, w0.p_2.I(this.changed | 1), this.changed1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
