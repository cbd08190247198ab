/*
 * Runs one of several unrelated actions chosen by `kind`, each fed the same stored `timestamp`.
 * Kinds 0 to 3 draw or annotate UI: a rotated image behind content, a cursor selection handle, and
 * two icons laid out on a 20 by 16 grid. Kind 4 writes the value into a preferences builder, and
 * kind 5 passes it to a callback whose result goes to a sink. Any other kind queries the
 * `workspec` table for rows enqueued at or after the value and turns each row into a `WorkSpec`.
 * Every branch runs inside one try, and any throwable is rethrown unchanged.
 */
package app.call.ui;

import app.attributes.Attribute;
import kotlin.Unit;
import app.canvas.CanvasScope;
import app.canvas.Stroke;
import app.chat3.SharingUi;
import app.core2.WorkSpec;
import app.coroutines.ValueSink;
import app.draw.DrawScope;
import app.functions.Callback;
import app.graphics.PaintSettings;
import app.internal.Intrinsics;
import app.network.NetworkRequest;
import app.prefs.Builder;
import app.runtime.CallbackPair;
import app.selection.AnchorType;
import app.selection.SelectionEvent;
import app.selection.SelectionKeys;
import app.semantics.SemanticsKey;
import app.semantics.SemanticsScope;
import app.shapes.TimeUtils;
import app.sqlite.Connection;
import app.sqlite.Statement;
import app.util.ResultKt;
import app.util2.IntClamp;
import app.work.BackoffPolicy;
import app.work.Constraints;
import app.work.NetworkType;
import app.work.OutOfQuotaPolicy;
import app.work.WorkData;
import app.work.WorkInfoState;
import app.workdb.WorkTypeConverters;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Single-argument callback whose behaviour is fixed at construction by `kind`; `f` forwards to
 * `invoke`, so both entry points act the same.
 */
public final class ActionDispatcher implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * Branch selector: 0 to 5 have their own cases, and any other value, negative included, falls
     * to the database query.
     */
    public final int kind;
    /**
     * The one long every branch consumes: in paint settings, as an argument to each draw call, in
     * the selection event, as the builder value, as the callback argument, and as the SQL lower
     * bound.
     */
    public final long timestamp;

    public ActionDispatcher(long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            long time = this.timestamp;
            switch (this.kind) {
                case 0:
                    DrawScope drawScope = (DrawScope) obj;
                    // The packed size holds width in the high 32 bits, so shifting right by 32 and
                    // reading the bits as a float gives the width; for a width of 200 the half
                    // width is 100.
                    float halfWidth = Float.intBitsToFloat((int) (drawScope.params.getSize() >> 32)) / 2.0f;
                    // ActionRunner kind 0 gets the half width as its translate offset, the
                    // rendered bitmap as `first` and the paint settings as `second`.
                    ActionRunner drawAction = new ActionRunner(halfWidth, TimeUtils.renderBitmap(drawScope, halfWidth), new PaintSettings(time, 5), 0);
                    // This branch returns whatever `onDrawBehind` returns, not Unit.
                    return drawScope.onDrawBehind(drawAction);
                case 1:
                    SemanticsScope semanticsScope = (SemanticsScope) obj;
                    SemanticsKey semanticsKey = SelectionKeys.SELECTION_HANDLE;
                    SelectionHandle callAction = SelectionHandle.Cursor;
                    AnchorType anchorType = AnchorType.Middle;
                    // Marks the node with a cursor selection handle anchored in the middle; the
                    // final `true` is passed to SelectionEvent as given.
                    semanticsScope.set(semanticsKey, new SelectionEvent(callAction, time, anchorType, true));
                    return unit;
                case 2:
                    CanvasScope canvasScope = (CanvasScope) obj;
                    // Throws at once if the receiver is null, before any size is read.
                    Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                    // The 1.55 stroke width goes through the scope's `toPx`, and this one value
                    // serves both the outline stroke and the lines.
                    float strokeWidth = canvasScope.toPx((float) 1.55d);
                    Stroke stroke = new Stroke(strokeWidth, 0.0f, 1, 1, null, 18);
                    // The canvas is split into a grid of 20 columns and 16 rows; for a 40 by 32
                    // canvas each cell is 2 by 2. Every coordinate below is given in cells.
                    float cellWidth = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) / 20.0f;
                    float cellHeight = Float.intBitsToFloat((int) (canvasScope.getSize() & 4294967295L)) / 16.0f;
                    // The outline's top-left corner is at grid point (2, 1.25), converted by
                    // `SharingUi.packFloats` from the cell size.
                    long topLeft = SharingUi.packFloats(cellWidth, cellHeight, 2.0f, 1.25f);
                    // two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    long size = (Float.floatToRawIntBits(cellHeight * 13.5f) & 4294967295L) | ((long) Float.floatToRawIntBits(cellWidth * 9.0f) << 32);
                    // Corner radius is two cells on each axis; with 2 by 2 cells, the outline is
                    // 18 wide and 27 tall with a radius of 4 by 4.
                    long cornerRadius = (Float.floatToRawIntBits(cellHeight * 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(cellWidth * 2.0f) << 32);
                    CanvasScope.drawRoundRect(canvasScope, time, topLeft, size, cornerRadius, stroke, 224);
                    // A short horizontal line on grid row 12.3, from column 5.25 to 7.75.
                    CanvasScope.drawLine(canvasScope, time, SharingUi.packFloats(cellWidth, cellHeight, 5.25f, 12.3f), SharingUi.packFloats(cellWidth, cellHeight, 7.75f, 12.3f), strokeWidth, 1, 480);
                    // A line at column 15 from row 2 to row 10.6, plus two diagonals from (12,
                    // 7.6) and (18, 7.6) that meet its end at (15, 10.6), drawing a chevron tipped
                    // arrow.
                    CanvasScope.drawLine(canvasScope, time, SharingUi.packFloats(cellWidth, cellHeight, 15.0f, 2.0f), SharingUi.packFloats(cellWidth, cellHeight, 15.0f, 10.6f), strokeWidth, 1, 480);
                    CanvasScope.drawLine(canvasScope, time, SharingUi.packFloats(cellWidth, cellHeight, 12.0f, 7.6f), SharingUi.packFloats(cellWidth, cellHeight, 15.0f, 10.6f), strokeWidth, 1, 480);
                    CanvasScope.drawLine(canvasScope, time, SharingUi.packFloats(cellWidth, cellHeight, 18.0f, 7.6f), SharingUi.packFloats(cellWidth, cellHeight, 15.0f, 10.6f), strokeWidth, 1, 480);
                    return unit;
                case 3:
                    CanvasScope canvasScope2 = (CanvasScope) obj;
                    Intrinsics.checkNotNullParameter(canvasScope2, "$this$Canvas");
                    float strokeWidth2 = canvasScope2.toPx((float) 1.55d);
                    Stroke stroke2 = new Stroke(strokeWidth2, 0.0f, 1, 1, null, 18);
                    float cellWidth2 = Float.intBitsToFloat((int) (canvasScope2.getSize() >> 32)) / 20.0f;
                    float cellHeight2 = Float.intBitsToFloat((int) (canvasScope2.getSize() & 4294967295L)) / 16.0f;
                    // Same 20 by 16 grid as the previous case, but points go through
                    // `packFloats3`; the first box starts at (1.5, 1.5).
                    long topLeft2 = SharingUi.packFloats3(cellWidth2, cellHeight2, 1.5f, 1.5f);
                    // Both boxes are 10.5 by 5 cells with a 1.2 cell corner radius; the sizes are
                    // packed with width in the high 32 bits.
                    float boxWidth = cellWidth2 * 10.5f;
                    float boxHeight = 5.0f * cellHeight2;
                    long boxSize = ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 4294967295L);
                    float radiusX = cellWidth2 * 1.2f;
                    float radiusY = 1.2f * cellHeight2;
                    long boxRadius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L);
                    CanvasScope.drawRoundRect(canvasScope2, time, topLeft2, boxSize, boxRadius, stroke2, 224);
                    // The second box sits lower at row 8.0. Its size and radius are rebuilt from
                    // the same floats, so they equal the first box's.
                    long secondTopLeft = SharingUi.packFloats3(cellWidth2, cellHeight2, 1.5f, 8.0f);
                    long secondSize = ((long) Float.floatToRawIntBits(boxWidth) << 32) | (Float.floatToRawIntBits(boxHeight) & 4294967295L);
                    long secondRadius = ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L);
                    CanvasScope.drawRoundRect(canvasScope2, time, secondTopLeft, secondSize, secondRadius, stroke2, 224);
                    // Dot radius is 0.6 of the smaller cell side, so a 2 by 3 cell gives 1.2. This
                    // keeps the dots round when cells are not square.
                    float dotRadius = Math.min(cellWidth2, cellHeight2) * 0.6f;
                    // One dot beside each box, at (4, 4) and (4, 10.5).
                    CanvasScope.drawCircle(canvasScope2, time, dotRadius, SharingUi.packFloats3(cellWidth2, cellHeight2, 4.0f, 4.0f), null, 120);
                    CanvasScope.drawCircle(canvasScope2, time, dotRadius, SharingUi.packFloats3(cellWidth2, cellHeight2, 4.0f, 10.5f), null, 120);
                    // The same arrow as the previous case, at column 15.
                    CanvasScope.drawLine(canvasScope2, time, SharingUi.packFloats3(cellWidth2, cellHeight2, 15.0f, 2.0f), SharingUi.packFloats3(cellWidth2, cellHeight2, 15.0f, 10.6f), strokeWidth2, 1, 480);
                    CanvasScope.drawLine(canvasScope2, time, SharingUi.packFloats3(cellWidth2, cellHeight2, 12.0f, 7.6f), SharingUi.packFloats3(cellWidth2, cellHeight2, 15.0f, 10.6f), strokeWidth2, 1, 480);
                    CanvasScope.drawLine(canvasScope2, time, SharingUi.packFloats3(cellWidth2, cellHeight2, 18.0f, 7.6f), SharingUi.packFloats3(cellWidth2, cellHeight2, 15.0f, 10.6f), strokeWidth2, 1, 480);
                    return unit;
                case 4:
                    ((Builder) obj).set(Attribute.TIME_KEY, time);
                    return null;
                case 5:
                    CallbackPair callbackPair = (CallbackPair) obj;
                    Callback callback = callbackPair.callback;
                    // The callback runs only when both the callback and the sink are present;
                    // otherwise nothing happens and Unit is returned.
                    if (callback != null) {
                        ValueSink sink = callbackPair.sink;
                        if (sink != null) {
                            Object result;
                            try {
                                // The timestamp is boxed as a Long for the generic callback.
                                result = callback.invoke(Long.valueOf(time));
                            } catch (Throwable th) {
                                // A thrown exception becomes a failure value, so the sink always
                                // receives exactly one result and the exception does not escape
                                // this branch.
                                result = ResultKt.createFailure(th);
                            }
                            sink.accept(result);
                        }
                    }
                    return unit;
                default:
                    Connection connection = (Connection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The timestamp is the inclusive lower bound on `last_enqueue_time`, and
                    // matching rows come back newest first.
                    Statement statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        // The query has a single placeholder, filled here with the timestamp.
                        statement.bindLong(time, 1);
                        // Column positions are looked up by name once, before the loop, so reading
                        // each row does not depend on the column order `SELECT *` returns.
                        int idIndex = IntClamp.columnIndex(statement, "id");
                        int stateIndex = IntClamp.columnIndex(statement, "state");
                        int workerClassNameIndex = IntClamp.columnIndex(statement, "worker_class_name");
                        int inputMergerIndex = IntClamp.columnIndex(statement, "input_merger_class_name");
                        int inputIndex = IntClamp.columnIndex(statement, "input");
                        int outputIndex = IntClamp.columnIndex(statement, "output");
                        int initialDelayIndex = IntClamp.columnIndex(statement, "initial_delay");
                        int intervalIndex = IntClamp.columnIndex(statement, "interval_duration");
                        int flexIndex = IntClamp.columnIndex(statement, "flex_duration");
                        int runAttemptIndex = IntClamp.columnIndex(statement, "run_attempt_count");
                        int backoffPolicyIndex = IntClamp.columnIndex(statement, "backoff_policy");
                        int backoffDelayIndex = IntClamp.columnIndex(statement, "backoff_delay_duration");
                        int lastEnqueueIndex = IntClamp.columnIndex(statement, "last_enqueue_time");
                        int minRetentionIndex = IntClamp.columnIndex(statement, "minimum_retention_duration");
                        int scheduleRequestedIndex = IntClamp.columnIndex(statement, "schedule_requested_at");
                        int foregroundIndex = IntClamp.columnIndex(statement, "run_in_foreground");
                        int quotaPolicyIndex = IntClamp.columnIndex(statement, "out_of_quota_policy");
                        int periodCountIndex = IntClamp.columnIndex(statement, "period_count");
                        int generationIndex = IntClamp.columnIndex(statement, "generation");
                        int overrideIndex = IntClamp.columnIndex(statement, "next_schedule_time_override");
                        int overrideGenerationIndex = IntClamp.columnIndex(statement, "next_schedule_time_override_generation");
                        int stopReasonIndex = IntClamp.columnIndex(statement, "stop_reason");
                        int traceTagIndex = IntClamp.columnIndex(statement, "trace_tag");
                        int interruptionIndex = IntClamp.columnIndex(statement, "backoff_on_system_interruptions");
                        int networkTypeIndex = IntClamp.columnIndex(statement, "required_network_type");
                        int networkRequestIndex = IntClamp.columnIndex(statement, "required_network_request");
                        int chargingIndex = IntClamp.columnIndex(statement, "requires_charging");
                        int idleIndex = IntClamp.columnIndex(statement, "requires_device_idle");
                        int batteryIndex = IntClamp.columnIndex(statement, "requires_battery_not_low");
                        int storageIndex = IntClamp.columnIndex(statement, "requires_storage_not_low");
                        int contentDelayIndex = IntClamp.columnIndex(statement, "trigger_content_update_delay");
                        int maxContentDelayIndex = IntClamp.columnIndex(statement, "trigger_max_content_delay");
                        int triggersIndex = IntClamp.columnIndex(statement, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // Each `step` moves to the next row and produces one WorkSpec; with no
                        // matching rows the loop never runs and an empty list is returned.
                        while (statement.step()) {
                            String id = statement.getText(idIndex);
                            // Stored integers are mapped back to enum values by
                            // WorkTypeConverters; the same approach is used for the backoff, quota
                            // and network fields.
                            WorkInfoState state = WorkTypeConverters.toState((int) statement.getLong(stateIndex));
                            String workerClassName = statement.getText(workerClassNameIndex);
                            String inputMergerClassName = statement.getText(inputMergerIndex);
                            byte[] blob = statement.getBlob(inputIndex);
                            WorkData workData = WorkData.EMPTY;
                            // The input and output blobs are decoded into WorkData by
                            // `IntClamp.toWorkData`.
                            WorkData input = IntClamp.toWorkData(blob);
                            WorkData output = IntClamp.toWorkData(statement.getBlob(outputIndex));
                            long initialDelay = statement.getLong(initialDelayIndex);
                            long intervalDuration = statement.getLong(intervalIndex);
                            long flexDuration = statement.getLong(flexIndex);
                            int runAttemptCount = (int) statement.getLong(runAttemptIndex);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.toBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                            long backoffDelay = statement.getLong(backoffDelayIndex);
                            long lastEnqueueTime = statement.getLong(lastEnqueueIndex);
                            long minimumRetention = statement.getLong(minRetentionIndex);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedIndex);
                            // Integer flags become booleans, and any nonzero value counts as true.
                            boolean runInForeground = ((int) statement.getLong(foregroundIndex)) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.toOutOfQuotaPolicy((int) statement.getLong(quotaPolicyIndex));
                            int periodCount = (int) statement.getLong(periodCountIndex);
                            int generation = (int) statement.getLong(generationIndex);
                            long nextScheduleOverride = statement.getLong(overrideIndex);
                            int overrideGeneration = (int) statement.getLong(overrideGenerationIndex);
                            int stopReason = (int) statement.getLong(stopReasonIndex);
                            // `isNull` is checked first, so a SQL NULL trace tag stays null.
                            String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                            // Three-valued flag: NULL gives null, 0 gives FALSE, and any other
                            // number, such as 2, gives TRUE.
                            Number number = statement.isNull(interruptionIndex) ? null : Integer.valueOf((int) statement.getLong(interruptionIndex));
                            Boolean backoffOnInterruptions = number == null ? null : Boolean.valueOf(number.intValue() != 0);
                            NetworkType networkType = WorkTypeConverters.toNetworkType((int) statement.getLong(networkTypeIndex));
                            NetworkRequest networkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(networkRequestIndex));
                            boolean requiresCharging = ((int) statement.getLong(chargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement.getLong(idleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement.getLong(batteryIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement.getLong(storageIndex)) != 0;
                            long contentUpdateDelay = statement.getLong(contentDelayIndex);
                            long maxContentDelay = statement.getLong(maxContentDelayIndex);
                            LinkedHashSet triggers = WorkTypeConverters.toTriggers(statement.getBlob(triggersIndex));
                            // The constraint columns are gathered into one Constraints object,
                            // which is passed into the WorkSpec.
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, triggers);
                            WorkSpec workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelay, lastEnqueueTime, minimumRetention, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleOverride, overrideGeneration, stopReason, traceTag, backoffOnInterruptions);
                            arrayList.add(workSpec);
                        }
                        return arrayList;
                    } finally {
                        // Closing in `finally` releases the statement both after a normal return
                        // and when reading a row throws.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown whatever
        // its type; the RuntimeException return type only lets callers write `throw`.
        throw (T) thrown;
    }
}
