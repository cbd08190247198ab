/*
 * Captures a modifier, a contact, a room state, a history flag and six callbacks so that a
 * two-argument composable lambda can replay one ChatComposablesKt.MapContent call later. invoke
 * takes the composer from its first argument, copies each field to a local and calls MapContent
 * with them in the stored order. No state is shared or changed, since every field is final and
 * written once in the constructor.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;

/**
 * Composable wrapper that forwards every captured argument to MapContent unchanged. The flags
 * parameter is accepted but never stored.
 */
public final class SettingsScreenContent implements aa.Function2 {
    public final ContactInfo contact;
    public final FamilyRoomState roomState;
    public final boolean showHistory;
    public final aa.Function0 onAction1;
    public final aa.Function0 onAction2;
    public final aa.Function0 onAction3;
    public final aa.Function0 onAction4;
    public final aa.Function0 onAction5;
    public final aa.Function0 onAction6;
    public final m1.q_2 modifier;

    /**
     * Arguments keep their order from this constructor through to MapContent, so swapping two
     * callbacks here swaps the actions MapContent receives. Instances built with different flags
     * values behave identically.
     */
    public SettingsScreenContent(m1.q_2 modifier, ContactInfo contactInfo, FamilyRoomState familyRoomState, boolean showHistory, aa.Function0 onAction1, aa.Function0 onAction2, aa.Function0 onAction3, aa.Function0 onAction4, aa.Function0 onAction5, aa.Function0 onAction6, int flags) {
        this.modifier = modifier;
        this.contact = contactInfo;
        this.roomState = familyRoomState;
        this.showHistory = showHistory;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onAction6 = onAction6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        m1.q_2 modifier = this.modifier;
        ContactInfo contactInfo = this.contact;
        FamilyRoomState familyRoomState = this.roomState;
        boolean z = this.showHistory;
        aa.Function0 function0 = this.onAction1;
        aa.Function0 function02 = this.onAction2;
        aa.Function0 function03 = this.onAction3;
        aa.Function0 function04 = this.onAction4;
        aa.Function0 function05 = this.onAction5;
        aa.Function0 function06 = this.onAction6;
        // Changed flags of 1 force MapContent to recompose instead of skipping, whatever flags
        // the caller passed.
        int changed = w0.p_2.I(1);
        ChatComposablesKt.MapContent(modifier, contactInfo, familyRoomState, z, function0, function02, function03, function04, function05, function06, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
