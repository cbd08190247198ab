package util;

import app.call.CallSignalCodec;

/** Id checks for call observation metadata: owner and device ids, and call ids (UUIDs). */
public final class IdValidator extends app.core.IdValidator {
    public static boolean isValidId(String id) {
        return isValid(id);
    }

    public static boolean isValidCallId(String callId) {
        return callId != null && CallSignalCodec.isUuid(callId);
    }
}
