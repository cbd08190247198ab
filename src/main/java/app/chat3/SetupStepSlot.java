/*
 * Wraps one CallComponents.CompactCallBar call so that it can be made later with a composer and an
 * int of flags. mode decides whether the incoming flags are consulted.
 */
package app.chat3;

import app.call.AudioCallUiState;
import app.chat2.ContactProfilePhoto;

public final class SetupStepSlot implements aa.e_2 {
    /**
     * 0 comes from the five-argument constructor and 1 from the six-argument one, which does not
     * store its marker argument.
     */
    public final int mode;
    public final AudioCallUiState state;
    public final ContactProfilePhoto info;
    public final aa.a_2 onDismiss;
    public final aa.c_2 onResult;
    public final aa.a_2 onRetry;

    public SetupStepSlot(AudioCallUiState audioCallUiState, ContactProfilePhoto contactProfilePhoto, aa.a_2 onDismiss, aa.c_2 onResult, aa.a_2 onRetry, int marker) {
        this.mode = 1;
        this.state = audioCallUiState;
        this.info = contactProfilePhoto;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.onRetry = onRetry;
    }

    public SetupStepSlot(AudioCallUiState audioCallUiState, ContactProfilePhoto contactProfilePhoto, aa.a_2 onDismiss, aa.c_2 onResult, aa.a_2 onRetry) {
        this.mode = 0;
        this.state = audioCallUiState;
        this.info = contactProfilePhoto;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.onRetry = onRetry;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                int intValue = ((Number) obj2).intValue();
                // In mode 0, CompactCallBar is called or composer.V() runs, according to
                // composer.S. S is given bit 0 of the flags and whether the low two bits differ
                // from 2; flags of 2 give false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    AudioCallUiState audioCallUiState = this.state;
                    CallComponents.CompactCallBar(audioCallUiState, this.info, this.onDismiss, this.onResult, this.onRetry, composer, 0);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            default:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                // Mode 1 reads and discards the incoming int and always passes w0.p_2.I(1) as the
                // flags.
                CallComponents.CompactCallBar(this.state, this.info, this.onDismiss, this.onResult, this.onRetry, composer2, w0.p_2.I(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
