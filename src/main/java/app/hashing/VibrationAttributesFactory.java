package app.hashing;

import android.os.VibrationAttributes;

/**
 * Attributes for the one-shot haptic pulses of app.chat3.VibrationHelper (API 33 and up).
 */
public final class VibrationAttributesFactory {
    private VibrationAttributesFactory() {}

    public static VibrationAttributes create() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_TOUCH);
    }
}
