package app.chat3;

import app.actions.EditStateAction;

/**
 * The pending chat edits panel's resume button: reads the next page of stored edits after the
 * cursor of the last page and adds it to the list.
 */
public final class PendingIdAction implements aa.a_2 {
    public final long cursor;
    public final aa.e_2 loader;
    public final w0.w0_2 busy;
    public final w0.w0_2 error;
    public final w0.w0_2 loading;
    public final w0.w0_2 edits;
    public final w0.w0_2 nextCursor;

    public PendingIdAction(long cursor, aa.e_2 loader, w0.w0_2 busy, w0.w0_2 error, w0.w0_2 loading, w0.w0_2 edits, w0.w0_2 nextCursor) {
        this.cursor = cursor;
        this.loader = loader;
        this.busy = busy;
        this.error = error;
        this.loading = loading;
        this.edits = edits;
        this.nextCursor = nextCursor;
    }

    @Override
    public final Object a() {
        EditStateAction.load(this.loader, this.cursor, this.busy, this.error, this.loading, this.edits, this.nextCursor);
        return kotlin.Unit.INSTANCE;
    }
}
