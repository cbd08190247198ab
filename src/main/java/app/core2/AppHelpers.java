/*
 * Holds static helpers and one multi-role class. The helpers find a public-suffix entry in a
 * sorted byte list, map values through a piecewise-linear table, post messages and start location
 * sharing through LiveTrackingService, and parse signal types. Each instance implements several
 * callback interfaces, and classId only decides which container newContainer returns. The other
 * instance methods use no state: they build database helpers, unwrap RPC results or wrap component
 * factories.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import background.BackgroundTask;

import calls.CallController2;

import app.chat2.AccountSession;
import chat.SignalMessages;
import app.chat2.CallAction;

import com.rennolia.app.tracking.LiveTrackingService;
import com.google.firebase.components.ComponentRegistrar;

import components.ComponentInfo;

import concurrency.CoroutineLauncher;

import containers.ContainerFactory;

import core.Resettable;

import app.db.DatabaseConfiguration;
import app.db.OpenHelper;
import app.db.OpenHelperFactory;

import encoding.Utf8Tables;

import events.EventListener;

import app.hashing.HashUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;

import listeners.Listener;

import app.recovery.LocationSyncKt;

import monitoring.Monitor;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.maplibre.android.maps.e_2;
import org.maplibre.android.maps.f0_2;

import runtime.Intrinsics;

import sqlite.FrameworkOpenHelper;

import tasks.PendingResult;
import tasks.ResponseHandler;

import tracing.ComponentWrapper;

import app.tracking.ShareSnapshot;
import app.tracking.TrackingMath;
import app.tracking.TrackingStateData;

import ui.MessageHost;

public final class AppHelpers implements Resettable, EventListener, ResponseHandler, OpenHelperFactory, ContainerFactory, e_2, Listener, Monitor {

    // selects which of the merged behaviours this instance provides
    public final int classId;

    /**
     * Shared instance with classId 10, so its newContainer falls to the default case and returns a
     * LinkedHashMap.
     */
    public static final AppHelpers DEFAULT = new AppHelpers(10);

    public AppHelpers(int classId) {
        this.classId = classId;
    }

    // Binary search over newline-separated entries in bytes for the one equal to the labels
    // from labelIndex on, joined with dots.
    public static final String findDomainSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        // Preconditions: entries are non-empty, sorted bytewise and each ends with a newline,
        // including the last; labels from labelIndex on is non-empty. Returns null when no entry
        // matches.
        int end;
        int labelValue;
        int compare;
        // read only so that the database class is initialized
        Object unused = PublicSuffixDatabase.Companion;
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            // Back up from the midpoint to the newline before it, or to -1 for the first entry, so
            // start lands on the first byte of a whole entry.
            int mid = (low + high) / 2;
            while (mid > -1 && bytes[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            // Scan forward from the second byte of the entry to its closing newline; end is that
            // newline's index.
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            int labelByteIndex = 0;
            int byteIndex = 0;
            boolean expectDot = false;
            // Compare the joined labels with the entry byte by byte, feeding a '.' between labels
            // without storing it, and stop at the first difference, at the end of the entry, or at
            // the end of the last label.
            while (true) {
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[currentLabel][labelByteIndex];
                    byte[] table = Utf8Tables.tables;
                    labelValue = labelByte & 255;
                }
                byte entryByte = bytes[start + byteIndex];
                byte[] table = Utf8Tables.tables;
                compare = labelValue - (entryByte & 255);
                if (compare != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == entryLength) {
                    break;
                } else if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                } else if (currentLabel == labels.length - 1) {
                    break;
                } else {
                    currentLabel++;
                    // Set to -1 so the increment after the dot is compared brings it back to 0 for
                    // the next label.
                    labelByteIndex = -1;
                    expectDot = true;
                }
            }
            // A positive difference means the labels sort after this entry, so search past its
            // newline; a negative one searches before it.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                } else {
                    // With equal shared bytes, the side with bytes left sorts later. For labels
                    // {"co","uk"} against entry "co", the entry ends after "co" while 2 label
                    // bytes remain, so the search moves on; against "co.uk" both remain 0 and the
                    // entry is returned.
                    int remainingEntry = entryLength - byteIndex;
                    int remainingLabels = labels[currentLabel].length - labelByteIndex;
                    int labelCount = labels.length;
                    for (int next = currentLabel + 1; next < labelCount; next++) {
                        remainingLabels += labels[next].length;
                    }
                    if (remainingLabels >= remainingEntry) {
                        if (remainingLabels <= remainingEntry) {
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                            return new String(bytes, start, entryLength, charset);
                        }
                        low = end + 1;
                        continue;
                    }
                }
            }
            // mid now holds the newline before the entry, or -1, so the entry itself is excluded
            // from the lower half.
            high = mid;
        }
        return null;
    }

    // Maps the magnitude of value through the sorted table fromValues -> toValues, interpolating
    // linearly between entries and extrapolating past the last one; the sign is kept.
    public static final float interpolate(float value, float[] fromValues, float[] toValues) {
        // fromValues must be non-empty, sorted ascending and as long as toValues. Example with
        // fromValues {1,2} and toValues {10,30}: -1.5 gives magnitude 1.5 between entries 0 and 1,
        // fraction 0.5, 20, and then -20 with the sign.
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(fromValues, magnitude);
        if (index >= 0) {
            return sign * toValues[index];
        }
        int upper = -(index + 1);
        int lower = upper - 1;
        // Beyond the last entry, scale by its ratio: 4 gives 30 / 2 × 4 = 60. Multiplying by value
        // rather than magnitude keeps the sign, and a last entry of 0 avoids division by zero.
        if (lower >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0f) {
                return 0.0f;
            }
            return lastTo / lastFrom * value;
        }
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        // Below the first entry, interpolate from the origin: 0.5 with the table above gives 5.
        if (lower == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0f;
            startTo = 0.0f;
        } else {
            startFrom = fromValues[lower];
            endFrom = fromValues[upper];
            startTo = toValues[lower];
            endTo = toValues[upper];
        }
        // The fraction is clamped to [0,1], and equal neighbouring entries give a fraction of 0
        // instead of dividing by zero.
        return ((endTo - startTo) * Math.max(0.0f, Math.min(1.0f, startFrom == endFrom ? 0.0f : (magnitude - startFrom) / (endFrom - startFrom))) + startTo) * sign;
    }

    // Hands the message to the host on the tracking service's coroutine scope.
    public static final void postMessage(MessageHost host, String message) {
        // read only so that the service class is initialized
        LiveTrackingService companion = LiveTrackingService.companion;
        // A null host does nothing and launches nothing.
        if (host == null) {
            return;
        }
        CoroutineLauncher.launch(LiveTrackingService.serviceScope, null, null, new BackgroundTask(host, message, null, 10), 3);
    }

    /**
     * Maps "call_me" and "are_you_ok" to their actions. Any other string throws
     * IllegalStateException, and a null type fails on equals.
     */
    public static final CallAction parseSignalType(String type) {
        // read only so that the class holding the signal formats is initialized
        DateTimeFormatter formatter = SignalMessages.TIME_FORMATTER;
        if (type.equals("call_me")) {
            return CallAction.CALL_ME;
        }
        if (!type.equals("are_you_ok")) {
            throw new IllegalStateException("Unknown signal type: ".concat(type));
        }
        return CallAction.ARE_YOU_OK;
    }

    /**
     * Checks run in this order: minutes must be in TrackingMath.intervalsSeconds, location
     * permission is required, the peer must have no active or pending share, and a signed-in
     * session is required. Each failure throws before the service is started.
     */
    public static void startTracking(Context context, String peer, String label, int minutes) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (TrackingMath.intervalsSeconds.contains(minutes)) {
            if (!LocationSyncKt.hasLocationPermission(context)) {
                throw new IllegalStateException("Разрешите доступ к геопозиции");
            }
            TrackingStateData state = (TrackingStateData) LiveTrackingService.trackingState.getValue();
            boolean alreadySharing = false;
            for (Object share : state.shares) {
                if (Intrinsics.areEqual(((ShareSnapshot) share).peerId, peer)) {
                    alreadySharing = true;
                    break;
                }
            }
            // The peer counts as busy whether the share is already in the state snapshot or only
            // pending.
            if (alreadySharing || state.pendingPeers.contains(peer)) {
                throw new IllegalStateException("Передача этому собеседнику уже активна");
            } else {
                AccountSession currentSession = HashUtils.currentSession(context);
                if (currentSession != null) {
                    // A fresh random id is generated on every call and sent with the other extras
                    // to the service.
                    String requestId = UUID.randomUUID().toString();
                    context.startForegroundService(new Intent(context, LiveTrackingService.class).putExtra("peer", peer).putExtra("label", label).putExtra("minutes", minutes).putExtra("account", currentSession.accountId).putExtra("device", currentSession.deviceId).putExtra("request_id", requestId));
                    return;
                }
                throw new IllegalArgumentException("Войдите в аккаунт");
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final OpenHelper create(DatabaseConfiguration configuration) {
        // Passes every configuration field straight to the framework helper.
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.multiInstance, configuration.allowDataLoss);
    }

    @Override
    public final void onEvent(int type, Object data) {
    }

    @Override
    public final Object newContainer() {
        // classId 6 gives a LinkedHashSet and 7 a ConcurrentSkipListMap; any other id, such as 10
        // or 18, gives a LinkedHashMap.
        switch (this.classId) {
            case 6:
                return new LinkedHashSet();
            case 7:
                return new ConcurrentSkipListMap();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Object readResponse(PendingResult pendingResult) throws IOException {
        // On success the result is returned as a Bundle. On failure the error is logged only when
        // debug logging is enabled for the "Rpc" tag, then rethrown as an IOException with the
        // original exception as its cause.
        if (pendingResult.isSuccessful()) {
            return (Bundle) pendingResult.getResult();
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: " + pendingResult.getException());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", pendingResult.getException());
    }

    // Rebuilds every named component with its factory wrapped.
    public final List wrapComponents(ComponentRegistrar registrar) {
        // Keeps the registrar's order. Components with a null name are added unchanged, while
        // named ones are rebuilt with the same fields and a wrapper around the original.
        ArrayList list = new ArrayList();
        for (ComponentInfo component : (List<ComponentInfo>) registrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                component = new ComponentInfo(name, component.interfaces, component.instantiation, component.type, component.priority, new ComponentWrapper(0, name, component), component.version);
            }
            list.add(component);
        }
        return list;
    }

    /**
     * The map argument is not stored; the instance only gets classId 18.
     */
    public AppHelpers(f0_2 map) {
        this.classId = 18;
    }
}
