/*
 * Drives OpenPttStorageAction with plain SnapshotState holders and a read function that only
 * records each read callback. It then completes the reads by hand, first with a snapshot, then
 * with a failure.
 */
package app.chat3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.chat2.PttStorageSnapshot;
import app.hashing.HashUtils;
import composestub.SnapshotState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Job 31, local storage: opening the voice storage shows loading, then the read sizes or the read's error. */
public class OpenPttStorageActionTest {
    /**
     * error starts as old so the test can see invoke clear it.
     */
    private final SnapshotState<Object> busy = new SnapshotState<>(false), loading = new SnapshotState<>(false),
            error = new SnapshotState<>("old"), result = new SnapshotState<>(null);
    private final List<aa.c_2> reads = new ArrayList<>();

    @Test
    public void showsLoadingThenTheSnapshotOrTheReadError() {
        OpenPttStorageAction open = new OpenPttStorageAction(read -> { reads.add((aa.c_2) read); return kotlin.Unit.INSTANCE; }, busy, loading, error, result);
        open.invoke();
        // invoke sets busy and loading and clears the error before the read is answered.
        assertEquals(true, busy.getValue());
        assertEquals(true, loading.getValue());
        assertNull(error.getValue());
        PttStorageSnapshot snapshot = new PttStorageSnapshot(3, 4096L, "2026-01-01T00:00:00Z");
        HashUtils.deliverResult(snapshot, reads.get(0));
        assertEquals(false, loading.getValue());
        assertSame(snapshot, result.getValue());
        open.invoke();
        // The failed second read leaves the earlier snapshot in result and sets the fixed error
        // text.
        HashUtils.deliverResult(kotlin.ResultKt.createFailure(new IOException()), reads.get(1));
        assertEquals(false, loading.getValue());
        assertSame(snapshot, result.getValue());
        assertEquals("Не удалось прочитать хранилище", error.getValue());
    }
}
