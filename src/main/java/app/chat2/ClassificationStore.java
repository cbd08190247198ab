/*
 * Wraps one SharedPreferences file chosen by the constructor's selector, and for the motion case
 * keeps a saved MotionSnapshot in step with MotionManager. transitionAt and applyEvent each load
 * the snapshot, run MotionManager.reduce with a tick or an event, and save the outcome under the
 * instance lock, so concurrent calls see whole transitions. getOptionalLong and putOptionalLong
 * map absent keys to null and back. saveConfirmedDevice stores the confirmed account and device
 * with the enabled flag and reports whether anything differed.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.motion.MotionEvent;
import app.motion.MotionEventSource;
import app.motion.MotionManager;
import app.motion.MotionPolicyResult;
import app.motion.MotionSnapshot;
import app.motion.MotionState;
import app.motion.TickEvent;
import ba.Intrinsics;
import kotlin.Result.Failure;

import java.io.File;
import java.io.IOException;

public final class ClassificationStore {
    public final SharedPreferences preferences;

    /**
     * Selector 1 opens the motion telemetry file, 2 push registration, 3 voice playback, 4 the
     * messaging app-id file with its restore check, and any other value the location-sharing file.
     * Cases 1, 3 and the default use the application context, and mode 0 opens each file
     * privately.
     */
    public ClassificationStore(Context context, int i) {
        switch (i) {
            case 1:
                Intrinsics.f(context, "context");
                Context createDeviceProtectedStorageContext = context.getApplicationContext();
                SharedPreferences sharedPreferences = createDeviceProtectedStorageContext.getSharedPreferences("blooming-k-motion-telemetry-v2", 0);
                this.preferences = sharedPreferences;
                return;

            case 2:
                Intrinsics.f(context, "context");
                SharedPreferences sharedPreferences2 = context.getSharedPreferences("blooming-k-push-registration-v2", 0);
                this.preferences = sharedPreferences2;
                return;

            case 3:
                Context createDeviceProtectedStorageContext2 = context.getApplicationContext();
                SharedPreferences sharedPreferences3 = createDeviceProtectedStorageContext2.getSharedPreferences("blooming-k-voice-playback-v1", 0);
                this.preferences = sharedPreferences3;
                return;

            case 4:
                SharedPreferences sharedPreferences4 = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.preferences = sharedPreferences4;
                // Files in the no-backup directory are not restored from backup. A missing marker
                // beside non-empty preferences therefore means the preferences came back through a
                // restore, and they are cleared. The marker is created first, so this check runs
                // once per install.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences4.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences4.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is only logged at debug level and leaves
                        // the preferences untouched.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            String message = e.getMessage();
                            StringBuilder sb = new StringBuilder("Error creating file in no backup dir: ");
                            sb.append(message);
                            Log.d("FirebaseMessaging", sb.toString());
                        }
                    }
                }
                return;

            default:
                Intrinsics.f(context, "context");
                Context createDeviceProtectedStorageContext3 = context.getApplicationContext();
                SharedPreferences sharedPreferences5 = createDeviceProtectedStorageContext3.getSharedPreferences("klavsutshub-location-sharing-v1", 0);
                this.preferences = sharedPreferences5;
                return;
        }
    }

    /**
     * A tick at the current time may save a changed state before that state is returned.
     */
    public static MotionState currentState(ClassificationStore classificationStore) {
        MotionPolicyResult policyAt = classificationStore.transitionAt(System.currentTimeMillis());
        return policyAt.snapshot.state;
    }

    /**
     * Checking contains first tells a missing key apart from a stored 0: a stored 0 gives 0, and a
     * missing key gives null.
     */
    public static Long getOptionalLong(SharedPreferences preferences, String key) {
        if (preferences.contains(key)) {
            return Long.valueOf(preferences.getLong(key, 0L));
        }
        return null;
    }

    /**
     * Null removes the key instead of writing a value, so getOptionalLong reads it back as null.
     */
    public static void putOptionalLong(SharedPreferences.Editor editor, String str, Long l) {
        if (l == null) {
            SharedPreferences.Editor remove = editor.remove(str);
            Intrinsics.e(remove, "remove(...)");
        } else {
            long longValue = l.longValue();
            SharedPreferences.Editor putLong = editor.putLong(str, longValue);
            Intrinsics.e(putLong, "putLong(...)");
        }
    }

    /**
     * A missing or unknown state name falls back to PASSIVE, and unknown source names become null,
     * so corrupt or older data does not throw here. Timestamps stay null when their keys are
     * absent.
     */
    public synchronized MotionSnapshot loadState() {
        MotionState motionState;
        MotionEventSource motionEventSource2;
        Object result;

        SharedPreferences sharedPreferences = this.preferences;
        MotionEventSource motionEventSource3 = null;
        String string = sharedPreferences.getString("state", null);
        Object parsed = null;
        if (string != null) {
            try {
                result = MotionState.valueOf(string);
            } catch (Throwable t) {
                result = c8.b_2.q(t);
            }

            if (result instanceof Failure) {
                result = parsed;
            }
            MotionState parsedState = (MotionState) result;
            motionState = parsedState != null ? parsedState : MotionState.PASSIVE;
        } else {
            motionState = MotionState.PASSIVE;
        }

        SharedPreferences sharedPreferences2 = this.preferences;
        Intrinsics.e(sharedPreferences2, "preferences");
        Long optionalLong = getOptionalLong(sharedPreferences2, "candidate-started");
        String string2 = this.preferences.getString("candidate-source", null);
        if (string2 != null) {
            try {
                Object parsedSource = MotionEventSource.valueOf(string2);
                result = parsedSource;
            } catch (Throwable t2) {
                result = c8.b_2.q(t2);
            }
        } else {
            result = parsed;
        }

        if (result instanceof Failure) {
            result = parsed;
        }
        MotionEventSource motionEventSource4 = (MotionEventSource) result;

        SharedPreferences sharedPreferences3 = this.preferences;
        Intrinsics.e(sharedPreferences3, "preferences");
        Long l = getOptionalLong(sharedPreferences3, "last-activity");
        String string3 = this.preferences.getString("last-evidence-source", null);
        if (string3 != null) {
            try {
                Object parsedEvidence = MotionEventSource.valueOf(string3);
                result = parsedEvidence;
            } catch (Throwable t3) {
                result = c8.b_2.q(t3);
            }

            if (result instanceof Failure) {
                result = null;
            }
            MotionEventSource evidenceSource = (MotionEventSource) result;
            motionEventSource3 = evidenceSource;
            motionEventSource2 = evidenceSource;
        } else {
            motionEventSource2 = motionEventSource3;
        }

        SharedPreferences sharedPreferences4 = this.preferences;
        Intrinsics.e(sharedPreferences4, "preferences");
        Long l2 = getOptionalLong(sharedPreferences4, "sustained-activity-since");
        SharedPreferences sharedPreferences5 = this.preferences;
        Intrinsics.e(sharedPreferences5, "preferences");
        Long l3 = getOptionalLong(sharedPreferences5, "stationary-since");
        SharedPreferences sharedPreferences6 = this.preferences;
        Intrinsics.e(sharedPreferences6, "preferences");
        Long l4 = getOptionalLong(sharedPreferences6, "last-telemetry");
        MotionSnapshot snapshot = new MotionSnapshot(motionState, optionalLong, motionEventSource4, l, motionEventSource2, l2, l3, l4 != null ? l4 : null);
        return snapshot;
    }

    /**
     * Saving only when the reduced snapshot differs avoids a commit on every idle tick. Example: a
     * tick that changes no field leaves storage untouched.
     */
    public synchronized MotionPolicyResult transitionAt(long currentTimeMs) {
        MotionPolicyResult policyResult;

        MotionSnapshot beforeSnapshot = loadState();
        TickEvent tickEvent = new TickEvent(currentTimeMs);
        policyResult = MotionManager.reduce(beforeSnapshot, tickEvent);
        MotionSnapshot afterSnapshot = policyResult.snapshot;
        if (!afterSnapshot.equals(beforeSnapshot)) {
            saveState(afterSnapshot);
        }
        return policyResult;
    }

    /**
     * Unlike transitionAt, an event always commits the resulting snapshot, even when it is
     * unchanged.
     */
    public synchronized MotionPolicyResult applyEvent(MotionEvent motionEvent) {
        MotionSnapshot beforeSnapshot = loadState();
        MotionPolicyResult policyResult = MotionManager.reduce(beforeSnapshot, motionEvent);
        MotionSnapshot afterSnapshot = policyResult.snapshot;
        saveState(afterSnapshot);
        return policyResult;
    }

    /**
     * Returns true when the record was not confirmed before, or when the stored account id, device
     * id or enabled flag differs. The new values are written and marked confirmed either way.
     * Example: with the same account and device stored and enabled true, a call with false gives
     * true. A failed synchronous commit throws IllegalStateException instead of returning.
     */
    public boolean saveConfirmedDevice(AccountSession accountSession, boolean serverEnabled) {
        String deviceId = accountSession.deviceId;
        String accountId = accountSession.accountId;
        SharedPreferences preferences = this.preferences;
        boolean changed = false;
        if (!preferences.getBoolean("confirmed", false) || !Intrinsics.b(preferences.getString("account-id", null), accountId) || !Intrinsics.b(preferences.getString("device-id", null), deviceId) || preferences.getBoolean("enabled", false) != serverEnabled) {
            changed = true;
        }
        boolean committed = preferences.edit().putString("account-id", accountId).putString("device-id", deviceId).putBoolean("enabled", serverEnabled).putBoolean("confirmed", true).commit();
        if (committed) {
            return changed;
        }
        String message = "Не удалось сохранить состояние передачи геопозиции";
        throw new IllegalStateException(message);
    }

    /**
     * All fields go into one editor and one commit, so storage never holds a half-written
     * snapshot. A null source is passed to putString as null, which removes that key, and
     * loadState then reads it as absent. This method is not synchronized itself; its locked
     * callers provide the exclusion.
     */
    public void saveState(MotionSnapshot snapshot) {
        SharedPreferences.Editor edit = this.preferences.edit();
        MotionState motionState = snapshot.state;
        String name = motionState.name();
        SharedPreferences.Editor putString = edit.putString("state", name);
        Intrinsics.c(putString);
        Long l = snapshot.candidateStartedAtMs;
        putOptionalLong(putString, "candidate-started", l);
        String str = null;
        String str2 = null;
        MotionEventSource candidateSource = snapshot.candidateSource;
        if (candidateSource != null) {
            str2 = candidateSource.name();
        }
        SharedPreferences.Editor putString2 = putString.putString("candidate-source", str2);
        Long l2 = snapshot.lastActivityAtMs;
        putOptionalLong(putString2, "last-activity", l2);
        MotionEventSource motionEventSource = snapshot.lastEvidenceSource;
        if (motionEventSource != null) {
            str = motionEventSource.name();
        }
        SharedPreferences.Editor putString3 = putString2.putString("last-evidence-source", str);
        Long l3 = snapshot.sustainedActivitySinceMs;
        putOptionalLong(putString3, "sustained-activity-since", l3);
        Long l4 = snapshot.stationarySinceMs;
        putOptionalLong(putString3, "stationary-since", l4);
        Long l5 = snapshot.lastTelemetryAtMs;
        putOptionalLong(putString3, "last-telemetry", l5);
        boolean committed = putString3.commit();
        // A failed commit throws, so a caller never assumes that a transition was stored.
        if (!committed) {
            String message = "Motion state could not be persisted atomically";
            throw new IllegalStateException(message);
        }
    }
}
