/*
 * Precomputed table mapping each MotionEventSource ordinal to a fixed case number from 1 to 12. It
 * is filled once in the static initializer, so a switch on an event source can branch on those
 * numbers whatever the enum's ordinal order is.
 */
package app.battery;

import app.motion.MotionEventSource;

public abstract class MotionTypeSwitchMap {
    public static final int[] $SwitchMap$app$motion$MotionType;

    static {
        // Sized from the enum's current constant count; an ordinal not assigned below stays 0,
        // which matches none of the case numbers 1 to 12.
        int[] switchMap = new int[MotionEventSource.values().length];
        // Each entry is guarded separately, so if a constant is absent at run time its
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            switchMap[MotionEventSource.ACTIVITY_TRANSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.SUSTAINED_STEP_MOTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.TILT_DETECTOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.PICK_UP_GESTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.SIGNIFICANT_MOTION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.MOTION_DETECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.USER_INTERACTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.SCREEN_ON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.USER_PRESENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.STATIONARY_TRANSITION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.STATIONARY_DETECT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MotionEventSource.LOCATION_DISPLACEMENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$motion$MotionType = switchMap;
    }
}
