/*
 * Immutable snapshot of background-work readings: battery optimization exemption and restriction,
 * notification, location and activity recognition grants, whether recognition is available,
 * whether the polling service is active, the current MotionState, and the labels and times of the
 * latest motion evidence, location upload and diagnostic. It also carries an optional
 * BackgroundWorkGuidance. equals, hashCode and toString cover all fourteen fields, so two
 * snapshots built from the same readings compare equal and any single changed field makes them
 * differ.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;
import app.motion.MotionState;

public final class BackgroundWorkHealth {
    public final boolean batteryOptimizationExempt;
    public final boolean backgroundRestricted;
    public final boolean notificationsEnabled;
    public final BackgroundWorkGuidance guidance;
    public final boolean foregroundLocationGranted;
    public final boolean backgroundLocationGranted;
    public final boolean activityRecognitionGranted;
    public final boolean activityRecognitionAvailable;
    public final boolean pollingServiceActive;
    /**
     * Compared by reference in equals and required to be non-null by the constructor.
     */
    public final MotionState motionState;
    public final String lastMotionEvidenceLabel;
    /**
     * Boxed Long, so it may be null; equals compares it with null-tolerant Intrinsics.areEqual and
     * hashCode counts null as 0, as for the other nullable fields after motionState.
     */
    public final Long lastMotionEvidenceAtMs;
    public final Long lastLocationUploadAtMs;
    public final String lastDiagnosticLabel;

    /**
     * Only motionState is checked for null here; the other reference fields are stored as given.
     */
    public BackgroundWorkHealth(boolean batteryOptimizationExempt, boolean backgroundRestricted, boolean notificationsEnabled, BackgroundWorkGuidance guidance, boolean foregroundLocationGranted, boolean backgroundLocationGranted, boolean activityRecognitionGranted, boolean activityRecognitionAvailable, boolean pollingServiceActive, MotionState motionState, String lastMotionEvidenceLabel, Long lastMotionEvidenceAtMs, Long lastLocationUploadAtMs, String lastDiagnosticLabel) {
        Intrinsics.checkNotNullParameter(motionState, "motionState");
        this.batteryOptimizationExempt = batteryOptimizationExempt;
        this.backgroundRestricted = backgroundRestricted;
        this.notificationsEnabled = notificationsEnabled;
        this.guidance = guidance;
        this.foregroundLocationGranted = foregroundLocationGranted;
        this.backgroundLocationGranted = backgroundLocationGranted;
        this.activityRecognitionGranted = activityRecognitionGranted;
        this.activityRecognitionAvailable = activityRecognitionAvailable;
        this.pollingServiceActive = pollingServiceActive;
        this.motionState = motionState;
        this.lastMotionEvidenceLabel = lastMotionEvidenceLabel;
        this.lastMotionEvidenceAtMs = lastMotionEvidenceAtMs;
        this.lastLocationUploadAtMs = lastLocationUploadAtMs;
        this.lastDiagnosticLabel = lastDiagnosticLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BackgroundWorkHealth) {
                BackgroundWorkHealth backgroundWorkHealth = (BackgroundWorkHealth) o;
                // Checks fields in declaration order and stops at the first mismatch; booleans and
                // motionState compare by ==, guidance by its own equals, and the four trailing
                // nullable fields by Intrinsics.areEqual, which treats two nulls as equal.
                if (this.batteryOptimizationExempt != backgroundWorkHealth.batteryOptimizationExempt || this.backgroundRestricted != backgroundWorkHealth.backgroundRestricted || this.notificationsEnabled != backgroundWorkHealth.notificationsEnabled || !this.guidance.equals(backgroundWorkHealth.guidance) || this.foregroundLocationGranted != backgroundWorkHealth.foregroundLocationGranted || this.backgroundLocationGranted != backgroundWorkHealth.backgroundLocationGranted || this.activityRecognitionGranted != backgroundWorkHealth.activityRecognitionGranted || this.activityRecognitionAvailable != backgroundWorkHealth.activityRecognitionAvailable || this.pollingServiceActive != backgroundWorkHealth.pollingServiceActive || this.motionState != backgroundWorkHealth.motionState || !Intrinsics.areEqual(this.lastMotionEvidenceLabel, backgroundWorkHealth.lastMotionEvidenceLabel) || !Intrinsics.areEqual(this.lastMotionEvidenceAtMs, backgroundWorkHealth.lastMotionEvidenceAtMs) || !Intrinsics.areEqual(this.lastLocationUploadAtMs, backgroundWorkHealth.lastLocationUploadAtMs) || !Intrinsics.areEqual(this.lastDiagnosticLabel, backgroundWorkHealth.lastDiagnosticLabel)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over all fourteen fields in declaration order, where
        // Boolean.hashCode gives 1231 for true and 1237 for false and a null field adds 0. For
        // example, the first two fields alone with true and false give 1231*31+1237 = 39398.
        // Overflow simply wraps around in int arithmetic.
        return (((((((((((((((((((((((((Boolean.hashCode(this.batteryOptimizationExempt) * 31) + Boolean.hashCode(this.backgroundRestricted)) * 31) + Boolean.hashCode(this.notificationsEnabled)) * 31) + this.guidance.hashCode()) * 31) + Boolean.hashCode(this.foregroundLocationGranted)) * 31) + Boolean.hashCode(this.backgroundLocationGranted)) * 31) + Boolean.hashCode(this.activityRecognitionGranted)) * 31) + Boolean.hashCode(this.activityRecognitionAvailable)) * 31) + Boolean.hashCode(this.pollingServiceActive)) * 31) + this.motionState.hashCode()) * 31) + (this.lastMotionEvidenceLabel == null ? 0 : this.lastMotionEvidenceLabel.hashCode())) * 31) + (this.lastMotionEvidenceAtMs == null ? 0 : this.lastMotionEvidenceAtMs.hashCode())) * 31) + (this.lastLocationUploadAtMs == null ? 0 : this.lastLocationUploadAtMs.hashCode())) * 31) + (this.lastDiagnosticLabel != null ? this.lastDiagnosticLabel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, and null fields print as null.
        return "BackgroundWorkHealth(batteryOptimizationExempt=" + this.batteryOptimizationExempt + ", backgroundRestricted=" + this.backgroundRestricted + ", notificationsEnabled=" + this.notificationsEnabled + ", guidance=" + this.guidance + ", foregroundLocationGranted=" + this.foregroundLocationGranted + ", backgroundLocationGranted=" + this.backgroundLocationGranted + ", activityRecognitionGranted=" + this.activityRecognitionGranted + ", activityRecognitionAvailable=" + this.activityRecognitionAvailable + ", pollingServiceActive=" + this.pollingServiceActive + ", motionState=" + this.motionState + ", lastMotionEvidenceLabel=" + this.lastMotionEvidenceLabel + ", lastMotionEvidenceAtMs=" + this.lastMotionEvidenceAtMs + ", lastLocationUploadAtMs=" + this.lastLocationUploadAtMs + ", lastDiagnosticLabel=" + this.lastDiagnosticLabel + ')';
    }
}
