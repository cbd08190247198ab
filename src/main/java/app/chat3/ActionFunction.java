/*
 * Holds the arguments for one of two composable calls and replays them when e() is called with a
 * composer. Kind 1 draws an info card through UiScreensKt.showInfoCard, and kind 0 draws the audio
 * call compact bar through CallComponents.AudioCallCompactBar. The four untyped slots, first to
 * fourth, change meaning with the kind, so e() casts them back to match the constructor that
 * filled them.
 */
package app.chat3;

import app.call.AudioCallUiState;
import app.chat2.ContactProfilePhoto;

public final class ActionFunction implements aa.e_2 {
    /**
     * Set by the constructor: 1 for the info-card form and 0 for the call-bar form. Any value
     * other than 0 takes the info-card branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean enabled;
    public final aa.a_2 callback;

    /**
     * Info-card form: first holds the icon, and second to fourth hold the three strings in
     * parameter order.
     */
    public ActionFunction(z1.f_2 icon, String str, String str2, String str3, boolean z, aa.a_2 currentSelection, int i) {
        this.kind = 1;
        this.first = icon;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.enabled = z;
        this.callback = currentSelection;
    }
    /**
     * Call-bar form: the slots are filled out of parameter order, so second takes function02 and
     * third takes the aa.c_2 callback.
     */
    public ActionFunction(boolean z, AudioCallUiState audioCallUiState, aa.a_2 function0, aa.c_2 callback, aa.a_2 function02, ContactProfilePhoto contactProfilePhoto, int i) {
        this.kind = 0;
        this.enabled = z;
        this.first = audioCallUiState;
        this.callback = function0;
        this.third = callback;
        this.second = function02;
        this.fourth = contactProfilePhoto;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                AudioCallUiState audioCallUiState = (AudioCallUiState) this.first;
                aa.a_2 function0 = this.callback;
                aa.c_2 callback = (aa.c_2) this.third;
                aa.a_2 function02 = (aa.a_2) this.second;
                ContactProfilePhoto contactProfilePhoto = (ContactProfilePhoto) this.fourth;
                CallComponents.AudioCallCompactBar(this.enabled, audioCallUiState, function0, callback, function02, contactProfilePhoto, composer, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
            default:
                z1.f_2 icon = (z1.f_2) this.first;
                UiScreensKt.showInfoCard(w0.p_2.I(3505), this.callback, (String) this.second, (String) this.third, (String) this.fourth, composer, icon, this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
