/*
 * A single callback class with two behaviours, chosen by mode, that share the same three state
 * holders and one target message. Mode 0 takes a click target and turns it into a TextFieldValue
 * through ClickableModifier.g. It always stores the value in textState, and also in resultState
 * when this message is the selected one. Any other mode takes a Boolean and clears both textState
 * and resultState. Before clearing resultState it marks the target as selected when the Boolean is
 * true.
 */
package app.chat3;

import app.chat2.ChatMessage2;
import kotlin.Unit;
import functions.Callback;
import geometry.TextFieldValue;
import internal.Intrinsics;
import layout.ClickTarget;
import layout.ClickableModifier;
import runtime.MutableState2;

public final class ChatFieldValueHandler implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * 0 selects the click-target branch; every other value selects the Boolean branch.
     */
    public final int mode;
    public final ChatMessage2 target;
    public final MutableState2 textState;
    public final MutableState2 selectedKey;
    public final MutableState2 resultState;

    public ChatFieldValueHandler(ChatMessage2 target, MutableState2 textState, MutableState2 selectedKey, MutableState2 resultState, int i) {
        this.mode = i;
        this.target = target;
        this.textState = textState;
        this.selectedKey = selectedKey;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                ClickTarget clickState = (ClickTarget) p0;
                Intrinsics.f(clickState, "it");
                // ClickableModifier.g is called with true and its result is always written to
                // textState, whatever the selection is.
                TextFieldValue bounds = ClickableModifier.g(clickState, true);
                this.textState.setValue(bounds);
                // The second computed value goes to resultState only when the string in
                // selectedKey equals target.id. Otherwise resultState keeps its previous value.
                if (Intrinsics.b((String) this.selectedKey.getValue(), this.target.id)) {
                    TextFieldValue selectedBounds = ClickableModifier.g(clickState, true);
                    this.resultState.setValue(selectedBounds);
                }
                return Unit.INSTANCE;
            default:
                boolean matches = (Boolean) p0;
                // textState is cleared on both Boolean values. With true, selectedKey also becomes
                // target.id before resultState is cleared.
                this.textState.setValue(null);
                if (matches) {
                    this.selectedKey.setValue(this.target.id);
                }
                this.resultState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
