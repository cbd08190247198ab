/*
 * Wraps one SharedPreferences file. Mode 1 opens the notification recovery file and any other mode
 * opens the location diagnostics file; the event and target methods work on whichever file was
 * opened. Static locks shared by all instances serialize the read-modify-write of each key within
 * the process, and every write uses commit(), so it finishes before the lock is released.
 * loadEvents parses leniently, and the target methods treat negative revisions as absent.
 */
package app.recovery;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ba.Intrinsics;
import c8.ResultKt;
import cb.IntClamp;
import app.motion.MotionEventSource;
import app.motion.MotionState;
import ja.StringUtils;
import kotlin.Result.Failure;
import n9.Arrays2;
import n9.CallMerger;
import n9.EmptyList;
import o9.CallList;
import q5.IceConfigResult;

public final class RecoveryPreferences {
    /**
     * Guards the load, merge and write in recordEvent, so two concurrent recorders in one process
     * cannot drop each other's event.
     */
    public static final Object EVENTS_LOCK = new Object();
    /**
     * Guards the read-compare-write of target-revision in updateTarget and clearTarget.
     */
    public static final Object TARGET_LOCK = new Object();
    public final SharedPreferences preferences;

    public RecoveryPreferences(Context context, int mode) {
        switch (mode) {
            case 1:
                Intrinsics.f(context, "context");
                // Mode 0 opens a private file through the application context, so every instance
                // in the process shares the same file.
                this.preferences = context.getApplicationContext().getSharedPreferences("blooming-k-notification-recovery-v2", 0);
                return;
            default:
                Intrinsics.f(context, "context");
                this.preferences = context.getApplicationContext().getSharedPreferences("veltrinhub-location-diagnostics-v1", 0);
                return;
        }
    }

    public static void recordEvent(RecoveryPreferences recoveryPreferences, LocationDiagnosticEvent locationDiagnosticEvent) {
        try {
            long now = System.currentTimeMillis();
            synchronized (EVENTS_LOCK) {
                // IntClamp.f receives the stored list, the new event and the current time, and
                // whatever it returns is written back as the whole list.
                Iterable events = IntClamp.f(recoveryPreferences.loadEvents(), locationDiagnosticEvent, now);
                JSONArray jsonArray = new JSONArray();
                for (LocationDiagnosticEvent event : (Iterable<LocationDiagnosticEvent>) events) {
                    // Each event becomes an object with at and kind. The state, source and fresh
                    // keys are written only when non-null, matching what loadEvents reads back.
                    JSONObject jsonObject = new JSONObject().put("at", event.occurredAtMs).put("kind", event.kind.name());
                    MotionState motionState = event.motionState;
                    if (motionState != null) {
                        jsonObject.put("state", motionState.name());
                    }
                    MotionEventSource motionEventSource = event.evidenceSource;
                    if (motionEventSource != null) {
                        jsonObject.put("source", motionEventSource.name());
                    }
                    Boolean fresh = event.freshSample;
                    if (fresh != null) {
                        jsonObject.put("fresh", fresh.booleanValue());
                    }
                    jsonArray.put(jsonObject);
                }
                String string = jsonArray.toString();
                Intrinsics.e(string, "toString(...)");
                recoveryPreferences.preferences.edit().putString("events", string).commit();
            }
        } catch (Throwable throwable) {
            // JSON errors are checked; they are passed on unchanged
            throw sneakyThrow(throwable);
        }
    }

    public void clearTarget(long revision) {
        synchronized (TARGET_LOCK) {
            Long target = readTarget();
            if (target == null) {
                return;
            }
            // Only a revision at or past the stored target clears it. With 7 stored,
            // clearTarget(5) leaves it, while clearTarget(7) or clearTarget(9) removes it. Without
            // a stored target nothing happens.
            if (revision >= target) {
                this.preferences.edit().remove("target-revision").commit();
                return;
            }
        }
    }

    public List loadEvents() {
        String string = this.preferences.getString("events", null);
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        // A missing key returns EmptyList.INSTANCE without any parsing.
        if (string == null) {
            return empty;
        }
        Object parsed;
        try {
            JSONArray jsonArray = new JSONArray(string);
            CallList events = IceConfigResult.k();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.optJSONObject(i);
                if (item != null) {
                    // Items lacking a positive at or a known kind are dropped. The default is -1,
                    // so a missing at fails the check.
                    long at = item.optLong("at", -1L);
                    Object kindResult;
                    try {
                        String kindName = item.optString("kind");
                        Intrinsics.e(kindName, "optString(...)");
                        kindResult = LocationEventKind.valueOf(kindName);
                    } catch (Throwable th) {
                        kindResult = ResultKt.q(th);
                    }
                    if (kindResult instanceof Failure) {
                        kindResult = null;
                    }
                    LocationEventKind locationEventKind = (LocationEventKind) kindResult;
                    if (at > 0 && locationEventKind != null) {
                        String stateName = item.optString("state");
                        // When StringUtils.k0 returns true the name counts as absent. An unknown
                        // name also ends as null through the Failure check, which keeps the event
                        // rather than dropping it.
                        if (StringUtils.k0(stateName)) {
                            stateName = null;
                        }
                        MotionState motionState;
                        if (stateName != null) {
                            Object stateResult;
                            try {
                                stateResult = MotionState.valueOf(stateName);
                            } catch (Throwable th) {
                                stateResult = ResultKt.q(th);
                            }
                            if (stateResult instanceof Failure) {
                                stateResult = null;
                            }
                            motionState = (MotionState) stateResult;
                        } else {
                            motionState = null;
                        }
                        String sourceName = item.optString("source");
                        if (StringUtils.k0(sourceName)) {
                            sourceName = null;
                        }
                        MotionEventSource motionEventSource;
                        if (sourceName != null) {
                            Object sourceResult;
                            try {
                                sourceResult = MotionEventSource.valueOf(sourceName);
                            } catch (Throwable th) {
                                sourceResult = ResultKt.q(th);
                            }
                            if (sourceResult instanceof Failure) {
                                sourceResult = null;
                            }
                            motionEventSource = (MotionEventSource) sourceResult;
                        } else {
                            motionEventSource = null;
                        }
                        // fresh is null only when the key is missing, so a stored false survives
                        // the round trip.
                        Boolean fresh = item.has("fresh") ? Boolean.valueOf(item.optBoolean("fresh")) : null;
                        events.add(new LocationDiagnosticEvent(at, locationEventKind, motionState, motionEventSource, fresh));
                    }
                }
            }
            parsed = IceConfigResult.h(events);
        } catch (Throwable th2) {
            parsed = ResultKt.q(th2);
        }
        // A failure while parsing the whole array, such as malformed JSON, returns the empty list
        // instead of throwing.
        return (List) (!(parsed instanceof Failure) ? parsed : fallback);
    }

    public Long updateTarget(Long revision) {
        Long target;
        synchronized (TARGET_LOCK) {
            Long stored = readTarget();
            // Keeps the highest non-negative revision of the stored and the given one
            target = (Long) CallMerger.J0(Arrays2.e0(new Long[]{stored != null && stored.longValue() >= 0L ? stored : null,
                    revision == null || revision.longValue() < 0L ? null : revision}));
            if (target != null) {
                long value = target;
                // Writes only when the chosen target differs from the stored one: stored 4 with 9
                // given writes 9, while stored 4 with null or 2 given returns 4 without writing.
                // When both are absent or negative the result is null. A failed commit throws
                // IllegalStateException, so a returned target is always one that was stored.
                if ((stored == null || value != stored.longValue()) && !this.preferences.edit().putLong("target-revision", target).commit()) {
                    throw new IllegalStateException("Notification recovery target was not committed");
                }
            }
        }
        return target;
    }

    public Long readTarget() {
        SharedPreferences preferences = this.preferences;
        // A missing key and a stored negative value both read as null, so the -1 default never
        // comes back as a target.
        if (!preferences.contains("target-revision")) {
            preferences = null;
        }
        if (preferences != null) {
            Long value = preferences.getLong("target-revision", -1L);
            if (value.longValue() >= 0L) {
                return value;
            }
        }
        return null;
    }

    /**
     * The generic cast is not checked at run time, so the original Throwable leaves unwrapped. The
     * declared return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
