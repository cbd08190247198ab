/*
 * Draws one call box as a two-argument composable function. invoke wraps the column scope with the
 * call id, the checked flag and a pointer handler. It then passes a CallBoxContent, built from
 * every stored field, to v.b_2.a as the body. All UI state and callbacks arrive through the
 * constructor and are only forwarded here.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.call.AudioCallUiState;
import app.call.CallState;
import app.chat2.ContactProfilePhoto;
import g2.k0_2;
import kotlin.Unit;

public final class MessageComposable implements Function2 {
    public final AudioCallUiState uiState;
    public final boolean checked;
    public final w0.w0_2 selection;
    public final w0.c1_2 pointer;
    public final boolean expanded;
    public final CallState callState;
    public final ContactProfilePhoto photo;
    public final int mode;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function1 onDrag;
    public final Function0 onFlipCamera;
    public final Function0 onDismiss;
    public final Function1 onBack;
    public final Function0 onSwitchView;
    public final Function0 onRetry;
    public final Function0 onToggle;
    public final boolean isPreview;

    public MessageComposable(AudioCallUiState uiState, boolean checked, w0.w0_2 selection, w0.c1_2 pointer,
            boolean expanded, CallState callState, ContactProfilePhoto photo, int mode, Function0 onPrimary,
            Function0 onSecondary, Function1 onDrag, Function0 onFlipCamera, Function0 onDismiss, Function1 onBack,
            Function0 onSwitchView, Function0 onRetry, Function0 onToggle, boolean isPreview) {
        this.uiState = uiState;
        this.checked = checked;
        this.selection = selection;
        this.pointer = pointer;
        this.expanded = expanded;
        this.callState = callState;
        this.photo = photo;
        this.mode = mode;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onDrag = onDrag;
        this.onFlipCamera = onFlipCamera;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onSwitchView = onSwitchView;
        this.onRetry = onRetry;
        this.onToggle = onToggle;
        this.isPreview = isPreview;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        w0.e0_2 composer = (w0.e0_2) first;
        int changed = (Integer) second;
        // Only when S returns true is the box built; otherwise the else branch calls V and nothing
        // is drawn.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            v.z_2 columnScope = v.f1_2.c;
            AudioCallUiState uiState = this.uiState;
            // The call id from uiState.call becomes the label passed to k0_2.b along with
            // checkedBox.
            String label = uiState.call.callId;
            boolean checked = this.checked;
            Boolean checkedBox = checked;
            boolean changedChecked = composer.g(checked);
            w0.w0_2 selection = this.selection;
            // The non-short-circuit | makes every g and f call run, even after an earlier one
            // returned true.
            boolean z1 = changedChecked | composer.f(selection);
            w0.c1_2 pointer = this.pointer;
            boolean z2 = z1 | composer.f(pointer);
            Object pointerHandler = composer.P();
            // A new SelectionPointerHandler is built and passed to l0 only when one of those
            // checks returned true or P yielded w0.j_2.a; otherwise the object from P is reused.
            if (z2 || pointerHandler == w0.j_2.a) {
                pointerHandler = new SelectionPointerHandler(checked, selection, pointer);
                composer.l0(pointerHandler);
            }
            // CallBoxContent receives the stored values positionally, so a change to its parameter
            // order must be mirrored in this call.
            v.b_2.a(k0_2.b(columnScope, label, checkedBox, (PointerInputEventHandler) pointerHandler), null,
                    g1.l_2.d(-345414463, new CallBoxContent(uiState, expanded, checked, selection, callState,
                            photo, mode, onPrimary, onSecondary, onDrag, onFlipCamera, onDismiss, onBack,
                            onSwitchView, onRetry, onToggle, isPreview), composer),
                    composer, 3072, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
