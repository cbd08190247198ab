/*
 * Plays a single vibration pulse whose amplitude and duration grow with a strength value. Pulses
 * that are not forced are dropped when they come within 90 ms of the last one by the injected
 * clock.
 */
package app.chat3;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import aa.Function0;
import app.hashing.VibrationAttributesFactory;
import cb.IntClamp;

public final class VibrationHelper {
    public final Function0 clock;
    public final Vibrator vibrator;
    public long lastVibrationAt;

    public VibrationHelper(Context context) {
        this.clock = UptimeClock.INSTANCE;
        this.vibrator = (Vibrator)context.getSystemService(Vibrator.class);
        // Long.MIN_VALUE marks that no pulse has played yet, so the first call is never throttled.
        this.lastVibrationAt = 0x8000000000000000L;
    }

    public final boolean vibrate(float strength, boolean force) {
        Vibrator vibrator = this.vibrator;
        if(vibrator != null && (vibrator.hasVibrator() ? vibrator : null) != null) {
            long now = ((Number)this.clock.invoke()).longValue();
            if(!force) {
                long last = this.lastVibrationAt;
                // Throttle pulses that come less than 90 ms apart
                if(last != 0x8000000000000000L && now - last < 90L) {
                    return false;
                }
            }
            this.lastVibrationAt = now;
            // Non-finite strength falls back to 0.75, otherwise it is clamped to 0.25..1; 0.25
            // gives amplitude 93 and 1 gives 255. Without amplitude control, -1 selects the
            // platform default amplitude.
            int amplitude = vibrator.hasAmplitudeControl() ? IntClamp.clampInt(((int)((Math.abs(strength) <= Float.MAX_VALUE ? IntClamp.clampFloat(strength, 0.25f, 1.0f) : 0.75f) * 215.0f + 40.0f)), 1, 0xFF) : -1;
            // The same strength mapping gives 66 ms at 0.25 up to 100 ms at 1.
            long duration = (long)((Math.abs(strength) <= Float.MAX_VALUE ? IntClamp.clampFloat(strength, 0.25f, 1.0f) : 0.75f) * 45.0f + 55.0f);
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(duration, amplitude);
            // Stops any pulse still running so the new one replaces it.
            vibrator.cancel();
            if(Build.VERSION.SDK_INT >= 33) {
                vibrator.vibrate(vibrationEffect, VibrationAttributesFactory.create());
                return true;
            }
            vibrator.vibrate(vibrationEffect);
            return true;
        }
        return false;
    }
}
