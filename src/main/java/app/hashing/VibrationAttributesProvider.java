package app.hashing;

import android.os.VibrationAttributes;

/**
 * Attributes for the call effects' one-shot vibrations (API 33 and up): a communication request,
 * the counterpart of the AudioAttributes usage 7 used below API 33.
 */
public final class VibrationAttributesProvider {
    private VibrationAttributesProvider() {}

    public static VibrationAttributes vibrationAttributes() {
        return VibrationAttributes.createForUsage(VibrationAttributes.USAGE_COMMUNICATION_REQUEST);
    }
}
