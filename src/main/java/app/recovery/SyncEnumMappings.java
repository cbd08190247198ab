/*
 * Builds lookup tables that map enum ordinals to fixed case numbers starting at 1, so switches
 * over SendResult, ScanMode and UploadResult need not depend on ordinal values.
 */
package app.recovery;

import app.motion.ScanMode;

/* Ordinal tables used by switches over these enums. */
public abstract class SyncEnumMappings {
    /**
     * Indexed by SendResult ordinal: SENT 1, RETRY 2, INVALID_SESSION 3; RETRY, with ordinal 1,
     * reads 2.
     */
    public static final int[] $SwitchMap$app$recovery$SendResult;
    /**
     * Indexed by app.motion.ScanMode ordinals: OFF 1, MOTION_AWARE_PERIODIC 2,
     * RELIABILITY_FALLBACK 3.
     */
    public static final int[] $SwitchMap$app$tracking$TrackingMode;
    /**
     * Indexed by UploadResult ordinal: UPLOADED 1 through FAILED 4.
     */
    public static final int[] $SwitchMap$app$recovery$UploadResult;

    static {
        int[] sendResults = new int[SendResult.values().length];
        // A NoSuchFieldError for a constant missing at run time leaves its slot at 0, which
        // matches no case and falls to a switch's default.
        try {
            sendResults[SendResult.SENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendResults[SendResult.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sendResults[SendResult.INVALID_SESSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$recovery$SendResult = sendResults;
        int[] trackingModes = new int[ScanMode.values().length];
        try {
            trackingModes[ScanMode.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackingModes[ScanMode.MOTION_AWARE_PERIODIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackingModes[ScanMode.RELIABILITY_FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$tracking$TrackingMode = trackingModes;
        int[] uploadResults = new int[UploadResult.values().length];
        try {
            uploadResults[UploadResult.UPLOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            uploadResults[UploadResult.RETRY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            uploadResults[UploadResult.SKIPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            uploadResults[UploadResult.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$recovery$UploadResult = uploadResults;
    }
}
