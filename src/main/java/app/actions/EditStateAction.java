package app.actions;

import java.util.List;

/**
 * The pending chat edits panel's retry button (kind 10): loads the stored edits again from the
 * start. load() is the panel's one way to read a page of edits, also used by its toggle and its
 * resume button.
 */
public final class EditStateAction implements aa.a_2 {
    public final aa.e_2 loader;
    public final w0.w0_2 busy;
    public final w0.w0_2 error;
    public final w0.w0_2 loading;
    public final w0.w0_2 edits;
    public final w0.w0_2 nextCursor;
    public final int kind;

    public EditStateAction(aa.e_2 loader, w0.w0_2 busy, w0.w0_2 error, w0.w0_2 loading, w0.w0_2 edits, w0.w0_2 nextCursor, int kind) {
        this.loader = loader;
        this.busy = busy;
        this.error = error;
        this.loading = loading;
        this.edits = edits;
        this.nextCursor = nextCursor;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        load(this.loader, null, this.busy, this.error, this.loading, this.edits, this.nextCursor);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Reads one page of stored edits after cursor (null: from the start) unless a read already
     * runs. The page replaces the list when read from the start and is added to it otherwise; the
     * next cursor and any error are set from the result (SettingsActionHandler kind 4).
     */
    public static void load(aa.e_2 loader, Long cursor, w0.w0_2 busy, w0.w0_2 error, w0.w0_2 loading, w0.w0_2 edits, w0.w0_2 nextCursor) {
        if ((Boolean) busy.getValue()) {
            return;
        }
        busy.setValue(Boolean.TRUE);
        loading.setValue(Boolean.TRUE);
        error.setValue(null);
        if (cursor == null) {
            nextCursor.setValue(null);
        }
        loader.e(cursor, new app.chat2.SettingsActionHandler(loading, busy, cursor, edits, nextCursor, error, 4));
    }

    /** Stops waiting for a running read: its result, when it comes, is dropped. */
    public static void cancel(w0.w0_2 busy, w0.w0_2 loading) {
        loading.setValue(Boolean.FALSE);
        busy.setValue(Boolean.FALSE);
    }

    /** Whether the panel holds no edits. */
    public static boolean isEmpty(w0.w0_2 edits) {
        return ((List) edits.getValue()).isEmpty();
    }
}
