/*
 * Routes many unrelated Android callbacks through one small object: the constructor binds an
 * integer kind and a target, and each callback method casts the target to the type it needs. The
 * accept, runDatabaseTask, cleanup and getTaskResult methods switch on kind; the other methods
 * ignore it. The paths covered are call permission results, SQLite maintenance of a log event
 * store, a gzip JSON POST to a backend, unwrapping of finished task results, window inset
 * propagation to sessions, and turning a WebRTC stats report into one call stats snapshot. The
 * only state is the two final fields, so each instance keeps one target for life.
 */
package app.media;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.TaskContinuation;
import androidx.lifecycle.z0_2;

import auth.LoginResumeCoordinator;

import backend.BackendConfig;
import backend.BackendResponse;

import app.call.AudioCallRtcStat;
import app.call.AudioCallUiState;
import calls.CallController2;
import app.call.CallEngine;
import app.call.CallSyncManager;
import calls.ItemCallback;
import app.call.MediaKind;
import app.call.WebRtcAudioCallStats;

import collections.CallMerger;
import collections.IterableSizes;
import collections.ListUtils;

import com.rennolia.app.call.IncomingAudioCallActivity;

import encoding.EncoderConfig;
import encoding.JsonEncoderFactory;
import encoding.JsonValueEncoder;

import filters.EventFilter;

import forwarding.Forwarder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

import la.c0_2;

import app.chat2.ActivityLauncher;

import logging.LogUtil;

import metrics.DropReason;
import metrics.DroppedEventCounts;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsCollectorCallback;
import org.webrtc.RTCStatsReport;

import persistence.EventStore;
import persistence.ReadableStore;
import persistence.WritableStore;

import protocol.LogRequest;
import protocol.ResponseDecoder;

import query.StorageScope;

import records.LogEventRecord;

import resources.PainterResources;

import result.Acceptor;

import routing.ArchiveOperation;
import routing.ArchiveSession;
import routing.IntentRouter;

import session.PttSession;

import state.MutableState2;

import storage.StorageTask;

import sync.Runner;

import tasks.ArchiveProbeResult;
import tasks.Cleanup;
import tasks.DispatchListener;
import tasks.TaskException;
import tasks.TaskResultSource;

import view.Provider;

import y3.o0_2;
import y3.r0;

/**
 * A caller must pair each kind with a target of the runtime type that the matching method casts
 * to. A mismatch only shows up as a ClassCastException when the callback fires, not at
 * construction.
 */
public final class TaskDispatcher implements Provider, Acceptor, RTCStatsCollectorCallback, Forwarder, Cleanup, Runner, TaskResultSource, DispatchListener {
    /**
     * Only accept, runDatabaseTask, cleanup and getTaskResult read this. Any value not matched by
     * a case falls to that method's default branch, so an unknown kind still runs the default
     * cast.
     */
    public final int kind;
    /**
     * Cast differently by each method. Being final, it cannot be swapped after construction.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores the argument and returns the bound target as given.
     */
    @Override
    public final Object provide(CallSyncManager callSyncManager) {
        return this.target;
    }

    @Override
    public final void accept(Object result) {
        // Kind 2 hands the result to the value currently held in the mutable state. Every other
        // kind treats the result as a permission-name to granted map for the incoming call screen.
        switch (this.kind) {
            case 2:
                ((aa.c_2) ((MutableState2) this.target).getValue()).f(result);
                return;
            default:
                IncomingAudioCallActivity incomingAudioCallActivity = (IncomingAudioCallActivity) this.target;
                Map<String, Boolean> grants = (Map) result;
                int stable = IncomingAudioCallActivity.$stable;
                Intrinsics.checkNotNullParameter(grants, "grants");
                // The flag is read and then cleared before any grant is checked. Any result, even
                // a denial, consumes the outstanding request, so only the first result after a
                // request can start media preparation.
                boolean requested = incomingAudioCallActivity.permissionRequested;
                incomingAudioCallActivity.permissionRequested = false;
                CallController2 callController2 = CallController2.INSTANCE;
                // The media kind comes from the current UI state of the shared call controller,
                // not from the activity, so it reflects whichever call is active when the result
                // arrives.
                MediaKind mediaKind = ((AudioCallUiState) CallController2.callState.uiState.getValue()).call.mediaKind;
                Boolean granted = Boolean.TRUE;
                // Comparing against Boolean.TRUE makes a missing key (null) count as denied, not
                // only an explicit false.
                boolean audioGranted = Intrinsics.areEqual(grants.get("android.permission.RECORD_AUDIO"), granted);
                // Video calls also need the camera permission.
                boolean cameraReady = mediaKind != MediaKind.VIDEO || Intrinsics.areEqual(grants.get("android.permission.CAMERA"), granted);
                // Example: an audio-only call with RECORD_AUDIO true and no CAMERA entry gives
                // cameraReady true, so preparation starts. The same grants on a video call give
                // cameraReady false and nothing starts.
                if (audioGranted && cameraReady && requested) {
                    CallController2.startMediaPreparation(incomingAudioCallActivity);
                }
                return;
        }
    }

    @Override
    public final Object runDatabaseTask() {
        // Each case opens its own transaction and ends it in finally. If anything throws before
        // setTransactionSuccessful, Android's endTransaction rolls the work back.
        switch (this.kind) {
            case 9: {
                ReadableStore readableStore = (ReadableStore) this.target;
                EventStore eventStore = (EventStore) readableStore;
                eventStore.getClass();
                int defaultCount = DroppedEventCounts.defaultCount;
                // A fresh, empty operation and map are given to the cursor reader as its working
                // state for this one read. Nothing from an earlier call carries over.
                ArchiveOperation operation = new ArchiveOperation();
                operation.first = null;
                operation.second = new ArrayList<>();
                operation.third = null;
                operation.name = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                DroppedEventCounts counts;
                try {
                    // Reads every row of the dropped-event table and casts whatever the reader
                    // builds to the counts type. Running it inside a transaction keeps the read
                    // consistent against concurrent writers.
                    counts = (DroppedEventCounts) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new StorageScope(eventStore, map, operation, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return counts;
            }
            case 10: {
                WritableStore writableStore = (WritableStore) this.target;
                EventStore eventStore = (EventStore) writableStore;
                // Example: now = 1,000,000 ms and retention = 300,000 ms gives cutoff = 700,000.
                // Every event with timestamp_ms below 700,000 is counted and then deleted.
                long cutoff = eventStore.clock.now() - eventStore.config.retentionMillis;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int delete;
                try {
                    String[] selectionArgs = {String.valueOf(cutoff)};
                    // Counting comes before deleting so that, for each transport, the number of
                    // expiring rows can be recorded as MESSAGE_TOO_OLD. The same selectionArgs
                    // feed both statements, so counted and deleted rows agree within the
                    // transaction.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", selectionArgs);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closed in its own finally so that the cursor is released even if
                        // recordDropped throws, before the delete runs.
                        cursor.close();
                    }
                    delete = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the number of rows the delete removed, which is zero when nothing was
                // older than the cutoff.
                return Integer.valueOf(delete);
            }
            case 11: {
                // The store is reached through the callback's store field, not held directly as
                // the target.
                ItemCallback itemCallback = (ItemCallback) this.target;
                ReadableStore readableStore = (ReadableStore) itemCallback.store;
                EventStore eventStore = (EventStore) readableStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counters and stamping the upload time share one
                    // transaction, so either both persist or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.now()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // The operation's first field is used as the writable event store. Each record
                // loaded under EventFilter(14) is passed to the object in its second field, one
                // record at a time, in load order.
                ArchiveOperation operation = (ArchiveOperation) this.target;
                for (LogEventRecord logEventRecord : (Iterable<LogEventRecord>) ((EventStore) ((WritableStore) operation.first)).loadRecords(new EventFilter(14))) {
                    ((z0_2) operation.second).I(logEventRecord, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void forward(Object value) {
        ((ActivityLauncher) this.target).invoke(value);
    }

    @Override
    public final void cleanup(ArchiveProbeResult archiveProbeResult) {
        // The task argument is ignored: kind 15 routes the bound intent, kind 16 completes the
        // session's completion with null, and every other kind cancels a scheduled future.
        switch (this.kind) {
            case 15:
                IntentRouter.route((Intent) this.target);
                return;
            case 16:
                ((ArchiveSession) this.target).completion.complete(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final r0 onApplyWindowInsets(View view, r0 windowInsetsCompat) {
        Outcome outcome = (Outcome) this.target;
        ArrayList sessions = outcome.sessions;
        o0_2 windowInsetsImpl = windowInsetsCompat.a;
        t3.b_2 insets = t3.b_2.b(windowInsetsImpl.g(519), windowInsetsImpl.g(64));
        t3.b_2 insets2 = t3.b_2.b(windowInsetsImpl.h(519), windowInsetsImpl.h(64));
        if (!insets.equals(outcome.systemInsets) || !insets2.equals(outcome.imeInsets)) {
            outcome.systemInsets = insets;
            outcome.imeInsets = insets2;
            // Walks the sessions list from last to first. Each session gets both new values before
            // update() is called on it.
            for (int i = sessions.size() - 1; i >= 0; i--) {
                Session session = (Session) sessions.get(i);
                session.systemInsets = insets;
                session.imeInsets = insets2;
                session.update();
            }
        }
        // Returns the incoming insets object itself, so nothing here consumes them for other
        // listeners.
        return windowInsetsCompat;
    }

    /**
     * Builds one POST from a request holding the URL, a LogRequest body and an optional API key,
     * and returns a BackendResponse of status code, optional redirect URL and decoded value.
     * Transport and encoding failures become synthetic 500 and 400 responses instead of
     * exceptions.
     */
    public final BackendResponse postRequest(z0_2 request) throws IOException {
        try {
            BackendConfig backendConfig = (BackendConfig) this.target;
            URL url = (URL) request.e;
            String tag = "TRuntime.".concat("CctTransportBackend");
            // Logging at info level only when that level is enabled for the tag, so formatting the
            // message costs nothing otherwise.
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Connect timeout is fixed at 30,000 ms, or 30 seconds; only the read timeout comes
            // from config.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(backendConfig.readTimeoutMillis);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed automatically, so a 301, 302 or 307 reaches the status
            // check below and its Location goes back to the caller.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) request.g;
            // The key header is sent only when the request carries a non-null key.
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            // Try-with-resources closes the gzip stream before the raw stream, which writes the
            // gzip trailer. Both close before getResponseCode, so the full compressed body is sent
            // first.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                JsonEncoderFactory encoderFactory = backendConfig.encoder;
                LogRequest logRequest = (LogRequest) request.f;
                // The JSON encoder writes through a buffered writer, a character encoder and gzip,
                // in that order, into the connection.
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                EncoderConfig encoderConfig = (EncoderConfig) encoderFactory.config;
                JsonValueEncoder jsonValueEncoder = new JsonValueEncoder(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                jsonValueEncoder.encode(logRequest);
                // finish completes the JSON document, and the flush pushes the buffered text into
                // gzip. Without the flush, buffered bytes would be lost when the gzip stream
                // closes.
                jsonValueEncoder.finish();
                jsonValueEncoder.writer.flush();
            } catch (ConnectException | UnknownHostException e) {
                LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new BackendResponse(500, null, 0L);
            } catch (k8.b_2 | IOException e) {
                LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new BackendResponse(400, null, 0L);
            }
            // Reading the status code waits for the server's reply to the body already sent.
            int responseCode = httpURLConnection.getResponseCode();
            Integer code = Integer.valueOf(responseCode);
            String statusTag = "TRuntime.".concat("CctTransportBackend");
            if (Log.isLoggable(statusTag, 4)) {
                Log.i(statusTag, String.format("Status Code: %d", code));
            }
            LogUtil.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            LogUtil.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Example: 307 skips this block and returns (307, Location URL, 0). A 204 returns
            // (204, null, 0) without reading a body. Only 200 decodes the response.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new BackendResponse(responseCode, null, 0L);
                }
                try (InputStream inputStream = httpURLConnection.getInputStream();
                     InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                    return new BackendResponse(responseCode, null, ResponseDecoder.decode(new BufferedReader(new InputStreamReader(responseStream))).value);
                }
            }
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves this method unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public final Object getTaskResult(ArchiveProbeResult archiveProbeResult) throws IOException, ExecutionException {
        try {
            // Kind 13 checks a finished task's string against the bound expected string. Every
            // other kind unwraps a task whose result is a Bundle.
            switch (this.kind) {
                case 13:
                    String expected = (String) this.target;
                    // A failed task is reported as an ExecutionException carrying the task's own
                    // exception as cause.
                    if (!archiveProbeResult.isSuccessful()) {
                        throw new ExecutionException(archiveProbeResult.getException());
                    }
                    String actual = (String) archiveProbeResult.getResult();
                    // Returns the expected value, not the task's string. Example: expected "abc"
                    // and result "x/abc" gives "abc", while an empty, null or "abd" result throws.
                    if (!TextUtils.isEmpty(actual) && actual.endsWith(expected)) {
                        return expected;
                    }
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                default:
                    ((LoginResumeCoordinator) this.target).getClass();
                    Object result;
                    // All completion fields are read under the task's own lock, so canceled,
                    // exception and result come from one consistent snapshot.
                    synchronized (archiveProbeResult.lock) {
                        i7.s_2.g("Task is not yet complete", archiveProbeResult.complete);
                        // Checked in order: canceled gives CancellationException, an IOException
                        // is rethrown as is, any other exception is wrapped in TaskException, and
                        // only then is the result used.
                        if (archiveProbeResult.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        if (IOException.class.isInstance(archiveProbeResult.exception)) {
                            throw IOException.class.cast(archiveProbeResult.exception);
                        }
                        Exception exception = archiveProbeResult.exception;
                        if (exception != null) {
                            throw new TaskException(exception);
                        }
                        result = archiveProbeResult.result;
                    }
                    // A null bundle is treated as the service being unavailable.
                    Bundle bundle = (Bundle) result;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Resolution order: registration_id is returned if present, else unregistered,
                    // else the error field decides the exception. RST maps to INSTANCE_ID_RESET, a
                    // missing error logs the whole bundle with a stack trace and reports
                    // SERVICE_NOT_AVAILABLE, and any other text becomes the exception message.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        String unregistered = bundle.getString("unregistered");
                        if (unregistered == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error == null) {
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                            throw new IOException(error);
                        }
                        string = unregistered;
                    }
                    return string;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Appends the bound listener to the shared listener list of StorageTask.
     */
    public final void addListener() {
        aa.e_2 listener = (aa.e_2) this.target;
        // The field is reassigned to the result of plus while holding the shared lock, so
        // concurrent adders run one at a time and no addition is lost to a race.
        synchronized (StorageTask.lock) {
            StorageTask.listeners = CallMerger.plus((List) StorageTask.listeners, listener);
        }
    }

    @Override
    public final void onStatsDelivered(RTCStatsReport rtcStatsReport) {
        CallEngine callEngine = (CallEngine) this.target;
        // Once the engine is stopped, late reports are dropped without building or sending
        // anything.
        if (callEngine.stopped.get()) {
            return;
        }
        Iterable<RTCStats> values = rtcStatsReport.getStatsMap().values();
        ArrayList stats = new ArrayList(IterableSizes.sizeOf(values));
        for (RTCStats rtcStats : values) {
            String id = rtcStats.getId();
            // These checks throw at once if WebRTC returns a null id, type or members map, instead
            // of failing later.
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
            String type = rtcStats.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            Map<String, Object> members = rtcStats.getMembers();
            Intrinsics.checkNotNullExpressionValue(members, "getMembers(...)");
            stats.add(new AudioCallRtcStat(id, type, members));
        }
        z0_2 statsListener = callEngine.statsListener;
        // The lookup map starts with at least 16 slots even for small reports.
        int mapCapacity = ListUtils.capacityFor(IterableSizes.sizeOf(stats));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Indexes every entry by id so that codecId, selectedCandidatePairId and candidate ids can
        // be resolved. If two entries shared an id, the later one would replace the earlier.
        LinkedHashMap statsById = new LinkedHashMap(mapCapacity);
        for (Object stat : stats) {
            statsById.put(((AudioCallRtcStat) stat).id, stat);
        }
        ArrayList audioOutbound = new ArrayList();
        for (Object stat : stats) {
            AudioCallRtcStat rtcStat = (AudioCallRtcStat) stat;
            // Audio is decided by PainterResources.isAudio. Video, below, counts when either the
            // kind or the mediaType member equals "video".
            if (rtcStat.type.equals("outbound-rtp") && PainterResources.isAudio(rtcStat.members)) {
                audioOutbound.add(stat);
            }
        }
        ArrayList audioInbound = new ArrayList();
        for (Object stat : stats) {
            AudioCallRtcStat rtcStat = (AudioCallRtcStat) stat;
            if (rtcStat.type.equals("inbound-rtp") && PainterResources.isAudio(rtcStat.members)) {
                audioInbound.add(stat);
            }
        }
        ArrayList videoOutbound = new ArrayList();
        for (Object stat : stats) {
            AudioCallRtcStat rtcStat = (AudioCallRtcStat) stat;
            if (rtcStat.type.equals("outbound-rtp")) {
                Map<String, Object> members = rtcStat.members;
                if (Intrinsics.areEqual(PainterResources.stringValue("kind", members), "video") || Intrinsics.areEqual(PainterResources.stringValue("mediaType", members), "video")) {
                    videoOutbound.add(stat);
                }
            }
        }
        ArrayList videoInbound = new ArrayList();
        for (Object stat : stats) {
            AudioCallRtcStat rtcStat = (AudioCallRtcStat) stat;
            if (rtcStat.type.equals("inbound-rtp")) {
                Map<String, Object> members = rtcStat.members;
                if (Intrinsics.areEqual(PainterResources.stringValue("kind", members), "video") || Intrinsics.areEqual(PainterResources.stringValue("mediaType", members), "video")) {
                    videoInbound.add(stat);
                }
            }
        }
        String audioCodecId = null;
        // Takes the codecId of the first stat in the merged list that has one. The mime type stays
        // null if no stat names a codec or the id is not in the report.
        for (Object stat : CallMerger.merge(audioOutbound, audioInbound)) {
            audioCodecId = PainterResources.stringValue("codecId", ((AudioCallRtcStat) stat).members);
            if (audioCodecId != null) {
                break;
            }
        }
        AudioCallRtcStat audioCodec;
        String audioMimeType;
        if (audioCodecId != null && (audioCodec = (AudioCallRtcStat) statsById.get(audioCodecId)) != null) {
            audioMimeType = PainterResources.stringValue("mimeType", audioCodec.members);
        } else {
            audioMimeType = null;
        }
        String videoCodecId = null;
        for (Object stat : CallMerger.merge(videoOutbound, videoInbound)) {
            videoCodecId = PainterResources.stringValue("codecId", ((AudioCallRtcStat) stat).members);
            if (videoCodecId != null) {
                break;
            }
        }
        AudioCallRtcStat videoCodec;
        String videoMimeType;
        if (videoCodecId != null && (videoCodec = (AudioCallRtcStat) statsById.get(videoCodecId)) != null) {
            videoMimeType = PainterResources.stringValue("mimeType", videoCodec.members);
        } else {
            videoMimeType = null;
        }
        // Only the first transport entry is used. Its selectedCandidatePairId is looked up by id.
        AudioCallRtcStat transport = null;
        for (Object stat : stats) {
            if (((AudioCallRtcStat) stat).type.equals("transport")) {
                transport = (AudioCallRtcStat) stat;
                break;
            }
        }
        String selectedPairId = transport != null ? PainterResources.stringValue("selectedCandidatePairId", transport.members) : null;
        AudioCallRtcStat candidatePair = selectedPairId != null ? (AudioCallRtcStat) statsById.get(selectedPairId) : null;
        if (candidatePair == null) {
            // Fall back to a succeeded candidate pair that is nominated or selected.
            for (Object stat : stats) {
                AudioCallRtcStat pair = (AudioCallRtcStat) stat;
                Map<String, Object> members = pair.members;
                if (!pair.type.equals("candidate-pair") || !Intrinsics.areEqual(PainterResources.stringValue("state", members), "succeeded")) {
                    continue;
                }
                // Nominated or selected must hold Boolean true. A missing or non-Boolean value
                // counts as false. Example: state "succeeded", nominated absent and selected true,
                // so this pair is chosen.
                Object nominated = members.get("nominated");
                Boolean bool = Boolean.TRUE;
                if (!Intrinsics.areEqual(nominated instanceof Boolean ? (Boolean) nominated : null, bool)) {
                    Object selected = members.get("selected");
                    if (!Intrinsics.areEqual(selected instanceof Boolean ? (Boolean) selected : null, bool)) {
                        continue;
                    }
                }
                candidatePair = pair;
                break;
            }
        }
        // Both candidates are resolved through the chosen pair. With no pair, candidate types and
        // protocol all stay null.
        String localCandidateId = candidatePair != null ? PainterResources.stringValue("localCandidateId", candidatePair.members) : null;
        AudioCallRtcStat localCandidate = localCandidateId != null ? (AudioCallRtcStat) statsById.get(localCandidateId) : null;
        String remoteCandidateId = candidatePair != null ? PainterResources.stringValue("remoteCandidateId", candidatePair.members) : null;
        AudioCallRtcStat remoteCandidate = remoteCandidateId != null ? (AudioCallRtcStat) statsById.get(remoteCandidateId) : null;
        ArrayList audioSources = new ArrayList();
        for (Object stat : stats) {
            AudioCallRtcStat rtcStat = (AudioCallRtcStat) stat;
            if (rtcStat.type.equals("media-source") && PainterResources.isAudio(rtcStat.members)) {
                audioSources.add(stat);
            }
        }
        // Byte and packet totals are sums over every stat in the group. An empty group gives 0,
        // not null.
        Iterator bytesSentIterator = audioOutbound.iterator();
        long bytesSent = 0;
        while (bytesSentIterator.hasNext()) {
            bytesSent += PainterResources.longValue("bytesSent", ((AudioCallRtcStat) bytesSentIterator.next()).members);
        }
        Iterator bytesReceivedIterator = audioInbound.iterator();
        long bytesReceived = 0;
        while (bytesReceivedIterator.hasNext()) {
            bytesReceived += PainterResources.longValue("bytesReceived", ((AudioCallRtcStat) bytesReceivedIterator.next()).members);
        }
        Iterator packetsSentIterator = audioOutbound.iterator();
        long packetsSent = 0;
        while (packetsSentIterator.hasNext()) {
            packetsSent += PainterResources.longValue("packetsSent", ((AudioCallRtcStat) packetsSentIterator.next()).members);
        }
        Iterator packetsReceivedIterator = audioInbound.iterator();
        long packetsReceived = 0;
        while (packetsReceivedIterator.hasNext()) {
            packetsReceived += PainterResources.longValue("packetsReceived", ((AudioCallRtcStat) packetsReceivedIterator.next()).members);
        }
        Iterator packetsLostIterator = audioInbound.iterator();
        long packetsLost = 0;
        while (packetsLostIterator.hasNext()) {
            // Each stat's packetsLost is floored at zero before summing. Example: -3 and 5 give 0
            // + 5 = 5, not 2.
            packetsLost += Math.max(0L, PainterResources.longValue("packetsLost", ((AudioCallRtcStat) packetsLostIterator.next()).members));
        }
        ArrayList jitters = new ArrayList();
        Iterator jitterIterator = audioInbound.iterator();
        while (jitterIterator.hasNext()) {
            Double jitter = PainterResources.doubleValue("jitter", ((AudioCallRtcStat) jitterIterator.next()).members);
            if (jitter != null) {
                jitters.add(jitter);
            }
        }
        Double averageJitter = CallMerger.average(jitters);
        // WebRTC reports jitter in seconds, so the average is scaled to milliseconds. Example:
        // 0.012 gives 12.0, and it stays null when the average is null.
        Double jitterMillis = averageJitter != null ? Double.valueOf(averageJitter.doubleValue() * 1000.0d) : null;
        Double roundTripTime = candidatePair != null ? PainterResources.doubleValue("currentRoundTripTime", candidatePair.members) : null;
        // The round-trip time of the chosen pair is likewise converted from seconds to
        // milliseconds.
        Double roundTripMillis = roundTripTime != null ? Double.valueOf(roundTripTime.doubleValue() * 1000.0d) : null;
        ArrayList localLevels = new ArrayList();
        Iterator localLevelIterator = audioSources.iterator();
        while (localLevelIterator.hasNext()) {
            Double level = PainterResources.doubleValue("audioLevel", ((AudioCallRtcStat) localLevelIterator.next()).members);
            if (level != null) {
                localLevels.add(level);
            }
        }
        // Local level averages audio media-source entries, while remote level averages inbound
        // audio entries.
        Double localAudioLevel = CallMerger.average(localLevels);
        ArrayList remoteLevels = new ArrayList();
        Iterator remoteLevelIterator = audioInbound.iterator();
        while (remoteLevelIterator.hasNext()) {
            Double level = PainterResources.doubleValue("audioLevel", ((AudioCallRtcStat) remoteLevelIterator.next()).members);
            if (level != null) {
                remoteLevels.add(level);
            }
        }
        Double remoteAudioLevel = CallMerger.average(remoteLevels);
        String localCandidateType = localCandidate != null ? PainterResources.stringValue("candidateType", localCandidate.members) : null;
        String remoteCandidateType = remoteCandidate != null ? PainterResources.stringValue("candidateType", remoteCandidate.members) : null;
        String protocol = localCandidate != null ? PainterResources.stringValue("protocol", localCandidate.members) : null;
        Iterator videoBytesSentIterator = videoOutbound.iterator();
        long videoBytesSent = 0;
        while (videoBytesSentIterator.hasNext()) {
            videoBytesSent += PainterResources.longValue("bytesSent", ((AudioCallRtcStat) videoBytesSentIterator.next()).members);
        }
        Iterator videoBytesReceivedIterator = videoInbound.iterator();
        long videoBytesReceived = 0;
        while (videoBytesReceivedIterator.hasNext()) {
            videoBytesReceived += PainterResources.longValue("bytesReceived", ((AudioCallRtcStat) videoBytesReceivedIterator.next()).members);
        }
        Iterator framesEncodedIterator = videoOutbound.iterator();
        long framesEncoded = 0;
        while (framesEncodedIterator.hasNext()) {
            framesEncoded += PainterResources.longValue("framesEncoded", ((AudioCallRtcStat) framesEncodedIterator.next()).members);
        }
        Iterator framesDecodedIterator = videoInbound.iterator();
        long framesDecoded = 0;
        while (framesDecodedIterator.hasNext()) {
            framesDecoded += PainterResources.longValue("framesDecoded", ((AudioCallRtcStat) framesDecodedIterator.next()).members);
        }
        // The first stat seeds the running maximum and later ones replace it when larger. Example:
        // widths 640 then 1280 give 1280, and no video stats give 0.
        Iterator widthIterator = CallMerger.merge(videoOutbound, videoInbound).iterator();
        Long maxWidth;
        if (!widthIterator.hasNext()) {
            maxWidth = null;
        } else {
            maxWidth = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) widthIterator.next()).members);
            while (widthIterator.hasNext()) {
                Long width = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) widthIterator.next()).members);
                if (maxWidth.compareTo(width) < 0) {
                    maxWidth = width;
                }
            }
        }
        long frameWidth = maxWidth != null ? maxWidth.longValue() : 0L;
        Iterator heightIterator = CallMerger.merge(videoOutbound, videoInbound).iterator();
        Long maxHeight;
        if (!heightIterator.hasNext()) {
            maxHeight = null;
        } else {
            maxHeight = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) heightIterator.next()).members);
            while (heightIterator.hasNext()) {
                Long height = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) heightIterator.next()).members);
                if (maxHeight.compareTo(height) < 0) {
                    maxHeight = height;
                }
            }
        }
        long frameHeight = maxHeight != null ? maxHeight.longValue() : 0L;
        // The sent dimensions use only outbound video, and the received ones below use only
        // inbound video. The overall pair above spans both.
        Iterator sentWidthIterator = videoOutbound.iterator();
        Long maxSentWidth;
        if (!sentWidthIterator.hasNext()) {
            maxSentWidth = null;
        } else {
            maxSentWidth = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) sentWidthIterator.next()).members);
            while (sentWidthIterator.hasNext()) {
                Long width = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) sentWidthIterator.next()).members);
                if (maxSentWidth.compareTo(width) < 0) {
                    maxSentWidth = width;
                }
            }
        }
        long sentFrameWidth = maxSentWidth != null ? maxSentWidth.longValue() : 0L;
        Iterator sentHeightIterator = videoOutbound.iterator();
        Long maxSentHeight;
        if (!sentHeightIterator.hasNext()) {
            maxSentHeight = null;
        } else {
            maxSentHeight = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) sentHeightIterator.next()).members);
            while (sentHeightIterator.hasNext()) {
                Long height = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) sentHeightIterator.next()).members);
                if (maxSentHeight.compareTo(height) < 0) {
                    maxSentHeight = height;
                }
            }
        }
        long sentFrameHeight = maxSentHeight != null ? maxSentHeight.longValue() : 0L;
        Iterator receivedWidthIterator = videoInbound.iterator();
        Long maxReceivedWidth;
        if (!receivedWidthIterator.hasNext()) {
            maxReceivedWidth = null;
        } else {
            maxReceivedWidth = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) receivedWidthIterator.next()).members);
            while (receivedWidthIterator.hasNext()) {
                Long width = PainterResources.longValue("frameWidth", ((AudioCallRtcStat) receivedWidthIterator.next()).members);
                if (maxReceivedWidth.compareTo(width) < 0) {
                    maxReceivedWidth = width;
                }
            }
        }
        long receivedFrameWidth = maxReceivedWidth != null ? maxReceivedWidth.longValue() : 0L;
        Iterator receivedHeightIterator = videoInbound.iterator();
        Long maxReceivedHeight;
        if (!receivedHeightIterator.hasNext()) {
            maxReceivedHeight = null;
        } else {
            maxReceivedHeight = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) receivedHeightIterator.next()).members);
            while (receivedHeightIterator.hasNext()) {
                Long height = PainterResources.longValue("frameHeight", ((AudioCallRtcStat) receivedHeightIterator.next()).members);
                if (maxReceivedHeight.compareTo(height) < 0) {
                    maxReceivedHeight = height;
                }
            }
        }
        long receivedFrameHeight = maxReceivedHeight != null ? maxReceivedHeight.longValue() : 0L;
        ArrayList sentFrameRates = new ArrayList();
        Iterator sentFpsIterator = videoOutbound.iterator();
        while (sentFpsIterator.hasNext()) {
            Double fps = PainterResources.doubleValue("framesPerSecond", ((AudioCallRtcStat) sentFpsIterator.next()).members);
            if (fps != null) {
                sentFrameRates.add(fps);
            }
        }
        // Frame rates are averaged only over stats that report framesPerSecond, so stats lacking
        // it do not pull the average toward zero.
        Double sentFramesPerSecond = CallMerger.average(sentFrameRates);
        ArrayList receivedFrameRates = new ArrayList();
        Iterator receivedFpsIterator = videoInbound.iterator();
        while (receivedFpsIterator.hasNext()) {
            Double fps = PainterResources.doubleValue("framesPerSecond", ((AudioCallRtcStat) receivedFpsIterator.next()).members);
            if (fps != null) {
                receivedFrameRates.add(fps);
            }
        }
        Double receivedFramesPerSecond = CallMerger.average(receivedFrameRates);
        // Arguments are positional. Swapping two same-typed values, such as the sent and received
        // widths, would compile but mislabel the snapshot.
        WebRtcAudioCallStats webRtcAudioCallStats = new WebRtcAudioCallStats(audioMimeType, bytesSent, bytesReceived, packetsSent, packetsReceived, packetsLost, jitterMillis, roundTripMillis, localAudioLevel, remoteAudioLevel, localCandidateType, remoteCandidateType, protocol, videoMimeType, videoBytesSent, videoBytesReceived, framesEncoded, framesDecoded, frameWidth, frameHeight, sentFrameWidth, sentFrameHeight, receivedFrameWidth, receivedFrameHeight, sentFramesPerSecond, receivedFramesPerSecond);
        // The snapshot is not sent to the listener directly. It goes in a TaskContinuation
        // launched through CallController2.scope.
        c0_2.v(CallController2.scope, null, null, new TaskContinuation((ba.w_2) statsListener.e, webRtcAudioCallStats, null, 4), 3);
    }

    /**
     * The unchecked generic cast is erased, so the original throwable, even a checked one, is
     * thrown without wrapping. The RuntimeException return type only lets callers write throw
     * rethrow(th), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
