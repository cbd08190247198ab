/*
 * Runs one of two background jobs, chosen by kind. Kind 0 measures a paragraph inside a nested
 * mutable snapshot under a trace section. Kind 1 invokes a block and reports success or failure to
 * two receivers. Each constructor fixes kind and stores its arguments into the shared Object
 * fields, and run casts them back to the types that constructor took. Any throwable that escapes
 * run is rethrown unchanged through sneakyThrow.
 */
package app.call.ui;

public final class BackgroundTextMeasurementTask implements Runnable {
    /**
     * A value of 0 selects the snapshot measurement branch; any other value, such as the 1 set by
     * the first constructor, selects the default branch.
     */
    public final int kind;
    /**
     * The fields are typed Object because the two constructors store different types in each slot;
     * run casts them back according to kind.
     */
    public final Object task;
    public final String label;
    public final Object block;
    public final Object resultSink;
    public final Object callback;

    /**
     * Builds kind 1: label names the trace section, block is the work, and its outcome is reported
     * to both resultSink and callback.
     */
    public BackgroundTextMeasurementTask(work.OperationRunner task, String label, functions.Function0 block, androidx.lifecycle.e0_2 resultSink, futures.ResultCompleter callback) {
        this.kind = 1;
        this.task = task;
        this.label = label;
        this.block = block;
        this.resultSink = resultSink;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    text.TextStyleConfig task = (text.TextStyleConfig) this.task;
                    units.Direction block = (units.Direction) this.block;
                    String label = this.label;
                    units.ScaleInfo resultSink = (units.ScaleInfo) this.resultSink;
                    fontres.FontSource callback = (fontres.FontSource) this.callback;
                    android.os.Trace.beginSection("BackgroundTextMeasurement");
                    snapshots.MutableSnapshotBase snapshot;
                    Throwable error;
                    try {
                        snapshots.SnapshotBase current = snapshots.Snapshots.current();
                        snapshots.MutableSnapshotBase candidate;
                        if (current instanceof snapshots.MutableSnapshotBase) {
                            candidate = (snapshots.MutableSnapshotBase) current;
                        } else {
                            candidate = null;
                        }
                        // Throws when the current snapshot is not mutable or yields no nested one;
                        // the catch below ends the trace section first so beginSection and
                        // endSection stay paired.
                        if (candidate == null || (snapshot = candidate.takeNested(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                    } catch (Throwable failure) {
                        error = failure;
                        android.os.Trace.endSection();
                        throw error;
                    }
                    try {
                        // enter makes the nested snapshot current and returns the one it replaced,
                        // which the finally restores even when measuring throws.
                        snapshots.SnapshotBase previous = snapshot.enter();
                        try {
                            text.TextStyleConfig resolved = text.TextStyles.resolve(task, block);
                            collections.EmptyItems dispatcher;
                            collections.EmptyItems context = dispatcher = collections.EmptyItems.INSTANCE;
                            // The measurer reads the label text with the style resolved for the
                            // given direction, and both list arguments receive the same EmptyItems
                            // instance.
                            paragraph.ParagraphMeasurer measurer = new paragraph.ParagraphMeasurer(label, resolved, context, dispatcher, callback, resultSink);
                            measurer.prepare();
                            measurer.measure();
                        } finally {
                            snapshots.SnapshotBase.restore(previous);
                        }
                    } catch (Throwable failure) {
                        // On failure the nested snapshot is disposed without its changes being
                        // applied, and the original throwable is rethrown after the trace section
                        // ends.
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            try {
                                snapshot.dispose();
                                throw rethrown;
                            } catch (Throwable secondFailure) {
                                error = secondFailure;
                                android.os.Trace.endSection();
                                throw error;
                            }
                        }
                    }
                    try {
                        // Writes made while measuring are applied only after measuring succeeds;
                        // check turns a failed apply result into a throw, which the catch rethrows
                        // after ending the trace section.
                        snapshot.applyChanges().check();
                        snapshot.dispose();
                    } catch (Throwable failure) {
                        error = failure;
                        android.os.Trace.endSection();
                        throw error;
                    }
                    android.os.Trace.endSection();
                    return;
                }
                default: {
                    work.OperationRunner task = (work.OperationRunner) this.task;
                    String label = this.label;
                    functions.Function0 block = (functions.Function0) this.block;
                    androidx.lifecycle.e0_2 resultSink = (androidx.lifecycle.e0_2) this.resultSink;
                    futures.ResultCompleter callback = (futures.ResultCompleter) this.callback;
                    // Dereferences task, so a null runner fails with a NullPointerException before
                    // any work runs.
                    task.getClass();
                    // The flag is read once, so the endSection in the finally runs only when
                    // beginSection ran.
                    boolean tracing = trace.RetryHandler.isEnabled();
                    try {
                        if (tracing) {
                            checks.Intrinsics.checkParameterNotNull(label, "label");
                            android.os.Trace.beginSection(trace.RetryHandler.sectionName(label));
                        }
                        try {
                            // Any throwable from block, or from the two success notifications,
                            // lands in the catch, which posts a FailureState and calls fail
                            // instead of propagating.
                            block.invoke();
                            work.SuccessState success = work.OperationStates.SUCCESS;
                            resultSink.b(success);
                            callback.complete(success);
                        } catch (Throwable failure) {
                            resultSink.b(new work.FailureState(failure));
                            callback.fail(failure);
                        }
                    } finally {
                        if (tracing) {
                            android.os.Trace.endSection();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw lets run compile while still
            // rethrowing checked throwables unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public BackgroundTextMeasurementTask(text.TextStyleConfig task, units.Direction block, String label, units.ScaleInfo resultSink, fontres.FontSource callback) {
        this.kind = 0;
        this.task = task;
        this.block = block;
        this.label = label;
        this.resultSink = resultSink;
        this.callback = callback;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable leaves as it
        // is.
        throw (T) thrown;
    }
}
