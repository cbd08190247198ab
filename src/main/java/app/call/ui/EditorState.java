package app.call.ui;

/**
 * State of one text field as its editor callbacks use it (StateUpdateHandler, CallbackRouter):
 * the current text layout, the text before any visual transformation, the selection mode and
 * visibility of toolbar and handles, the highlight and deletion ranges, and the callbacks that a
 * value change and an IME action reach.
 */
public final class EditorState {
    private ElementRegistry layout;
    public richtext.StyledText untransformedText;
    public final composition.MutableValue toolbarVisible = (composition.MutableValue) w0.p_2.z(Boolean.FALSE);
    public final composition.MutableValue selectionVisible = (composition.MutableValue) w0.p_2.z(Boolean.FALSE);
    public final composition.MutableValue selectionModeState = (composition.MutableValue) w0.p_2.z(SelectionMode.None);
    public final composition.MutableValue touchMode = (composition.MutableValue) w0.p_2.z(Boolean.TRUE);
    public final composition.MutableValue focused = (composition.MutableValue) w0.p_2.z(Boolean.FALSE);
    public long highlightRange = richtext.TextUtils2.EMPTY_RANGE;
    public long deletionRange = richtext.TextUtils2.EMPTY_RANGE;
    /** The field's onValueChange. */
    public kotlin.jvm.functions.Function1 onValueChange;
    /** The scope of the composition that shows the field; invalidated after a value change. */
    public composition.ScopeUpdateScope recomposeScope = new composition.ScopeUpdateScope();
    public final KeyboardActionRunner keyboardActionRunner = new KeyboardActionRunner();
    public platform.KeyboardController keyboardController;
    /** The field's edit processor; its value holds the field's current value (a SelectionUpdate). */
    public app.api.ApiClient editProcessor;
    /** Reached with the new value when a tap moves the cursor. */
    public StateUpdateHandler onSelectionChange;
    /** The text the field lays out, after any visual transformation. */
    public richtext.TextDelegate textDelegate = new richtext.TextDelegate(new richtext.StyledText(""));

    public EditorState(kotlin.jvm.functions.Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    /** The text layout of the field, or null before the first layout. */
    public ElementRegistry layoutResult() {
        return layout;
    }

    public void setLayoutResult(ElementRegistry layout) {
        this.layout = layout;
    }

    public boolean hasFocus() {
        return Boolean.TRUE.equals(focused.getValue());
    }

    public SelectionMode selectionMode() {
        return (SelectionMode) selectionModeState.getValue();
    }

    public void setHighlightRange(long range) {
        this.highlightRange = range;
    }

    public void setDeletionRange(long range) {
        this.deletionRange = range;
    }
}
