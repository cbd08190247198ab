/*
 * Validated set of identifiers for acting on a missed call: account id, device id, call id and
 * token. The constructor rejects invalid input at once. putExtrasInto writes all four values into
 * an Intent under fixed extra keys. equals, hashCode and toString cover all four fields.
 */
package app.call;

import android.content.Intent;
import app.core.IdValidator;
import app.hashing.HashUtils;
import app.strings.LogFormat;
import kotlin.jvm.internal.Intrinsics;

public final class MissedCallAction {
    public final String accountId, callId, deviceId, token;

    public MissedCallAction(String accountId, String deviceId, String callId, String token) {
        // callId and token are null-checked first; the account and device ids get no null check
        // here and are left to IdValidator.
        Intrinsics.checkNotNullParameter(callId, "callId");
        Intrinsics.checkNotNullParameter(token, "token");
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.callId = callId;
        this.token = token;
        ja.g_2 pattern = Metadata.pattern;
        // Account and device ids must pass IdValidator, and the call id and token must pass
        // CallSignalCodec.isUuid. Any failure throws IllegalArgumentException with "Failed
        // requirement.", and this happens after the fields are already assigned.
        if (!IdValidator.isValid(accountId) || !IdValidator.isValid(deviceId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!CallSignalCodec.isUuid(callId) || !CallSignalCodec.isUuid(token)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Intent.putExtra returns the same Intent, so the caller's Intent itself is changed and
     * returned.
     */
    public final Intent putExtrasInto(Intent value) {
        Intent putExtra = value.putExtra("missed-call-account", this.accountId).putExtra("missed-call-device", this.deviceId).putExtra("missed-call-id", this.callId).putExtra("missed-call-action-token", this.token);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        return putExtra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MissedCallAction)) {
            return false;
        }
        MissedCallAction otherAction = (MissedCallAction) other;
        return Intrinsics.areEqual(this.accountId, otherAction.accountId) && Intrinsics.areEqual(this.deviceId, otherAction.deviceId) && Intrinsics.areEqual(this.callId, otherAction.callId) && Intrinsics.areEqual(this.token, otherAction.token);
    }

    @Override
    public final int hashCode() {
        // Folds accountId, then deviceId, then callId through combineString, and adds the token
        // hash last.
        return this.token.hashCode() + HashUtils.combineString(HashUtils.combineString(this.accountId.hashCode() * 31, 31, this.deviceId), 31, this.callId);
    }

    @Override
    public final String toString() {
        return LogFormat.builderOf("MissedCallAction(accountId=", this.accountId, ", deviceId=", this.deviceId, ", callId=").append(this.callId).append(", token=").append(this.token).append(")").toString();
    }
}
