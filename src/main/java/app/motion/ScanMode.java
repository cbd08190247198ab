/*
 * Scan modes: off, motion-aware periodic scanning, or reliability fallback.
 */
package app.motion;

public enum ScanMode {
    OFF,
    MOTION_AWARE_PERIODIC,
    RELIABILITY_FALLBACK
}
