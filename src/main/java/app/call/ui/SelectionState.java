package app.call.ui;

/**
 * The selection side of a text field as its key handlers use it: the current selection mode and
 * the keyboard that D-pad centre asks for.
 */
public final class SelectionState {
    /** Asked to show the keyboard on D-pad centre; null when the field has no keyboard. */
    public app.strings.ConfirmTarget target;
    private final composition.MutableValue modeState = (composition.MutableValue) w0.p_2.z(SelectionMode.None);

    public SelectionMode mode() {
        return (SelectionMode) modeState.getValue();
    }

    public void setMode(SelectionMode mode) {
        modeState.setValue(mode);
    }
}
