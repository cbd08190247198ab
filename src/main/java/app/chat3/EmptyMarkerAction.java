package app.chat3;

/**
 * The settings sheet's open and close actions: each shows (kinds 8 to 12) or hides (kinds 7, 13,
 * 14 and 15) one of the sheet's panels, or the sheet itself (13), by setting its visibility state.
 */
public final class EmptyMarkerAction implements aa.a_2 {
    public final w0.w0_2 visible;
    public final int kind;

    public EmptyMarkerAction(w0.w0_2 visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 7:
            case 13:
            case 14:
            case 15:
                visible.setValue(Boolean.FALSE);
                break;
            default:
                visible.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
