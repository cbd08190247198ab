/*
 * Fallback modes; FULL_FALLBACK is the only value defined.
 */
package app.motion;

public enum FallbackMode {
    FULL_FALLBACK
}
