package app.chat3;

import app.actions.EditStateAction;

/**
 * The pending chat edits panel's toggle: opening the panel reads the stored edits from the start;
 * closing it drops a read that is still running.
 */
public final class ToggleEditsAction implements aa.a_2 {
    public final w0.w0_2 expanded;
    public final aa.e_2 loader;
    public final w0.w0_2 busy;
    public final w0.w0_2 error;
    public final w0.w0_2 loading;
    public final w0.w0_2 edits;
    public final w0.w0_2 nextCursor;

    public ToggleEditsAction(w0.w0_2 expanded, aa.e_2 loader, w0.w0_2 busy, w0.w0_2 error, w0.w0_2 loading, w0.w0_2 edits, w0.w0_2 nextCursor) {
        this.expanded = expanded;
        this.loader = loader;
        this.busy = busy;
        this.error = error;
        this.loading = loading;
        this.edits = edits;
        this.nextCursor = nextCursor;
    }

    @Override
    public final Object a() {
        boolean open = !(Boolean) this.expanded.getValue();
        this.expanded.setValue(open);
        if (open) {
            EditStateAction.load(this.loader, null, this.busy, this.error, this.loading, this.edits, this.nextCursor);
        } else {
            EditStateAction.cancel(this.busy, this.loading);
        }
        return kotlin.Unit.INSTANCE;
    }
}
