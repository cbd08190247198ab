package app.chat3;

/**
 * The dismiss of a sub-sheet of the modal sheet (kinds 3 chat storage, 4 group info, 5 photo
 * picker): the sub-sheet and the sheet it sits in both close, where its close action only goes
 * back to the main settings sheet.
 */
public final class StatePairAction implements aa.a_2 {
    private final w0.w0_2 subSheetVisible;
    private final w0.w0_2 sheetVisible;

    public StatePairAction(w0.w0_2 subSheetVisible, w0.w0_2 sheetVisible, int kind) {
        this.subSheetVisible = subSheetVisible;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object a() {
        subSheetVisible.setValue(Boolean.FALSE);
        sheetVisible.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
