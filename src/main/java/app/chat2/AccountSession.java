/*
 * Immutable record of one device session: account and device identifiers, the device token, a
 * Base64 key pair, and the protocol and capability fields. withCapability derives a new record
 * that keeps the identity and keys and replaces only the last three values. equals and hashCode
 * both cover all nine fields, so two records match only when every field matches.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import runtime.Checks;

public final class AccountSession {

    public final String accountId;
    public final String nickname;
    public final String deviceId;
    public final String deviceToken;
    public final String privateKeyBase64;
    public final String publicKeyBase64;
    public final int protocolVersion;
    /**
     * May be null; hashCode counts a null digest as 0.
     */
    public final String capabilityDigest;
    /**
     * May be null; hashCode counts a null revision as 0.
     */
    public final java.lang.Integer capabilityRevision;

    /**
     * Parameters follow field order except at the end: the int is protocolVersion, then the
     * Integer revision comes before the digest string.
     */
    public AccountSession(String str, String str2, String str3, String str4, String str5, String str6, int i, Integer num, String str7) {
        this.accountId = str;
        this.nickname = str2;
        this.deviceId = str3;
        this.deviceToken = str4;
        this.privateKeyBase64 = str5;
        this.publicKeyBase64 = str6;
        this.protocolVersion = i;
        this.capabilityRevision = num;
        this.capabilityDigest = str7;
    }

    /**
     * Returns a new record and leaves session untouched. The revision argument becomes
     * protocolVersion, num becomes capabilityRevision and str becomes capabilityDigest, while the
     * six identity and key fields are carried over.
     */
    public static final app.chat2.AccountSession withCapability(app.chat2.AccountSession session, int revision,
                                                                java.lang.Integer num, String str) {
        return new app.chat2.AccountSession(session.accountId, session.nickname, session.deviceId, session.deviceToken,
                session.privateKeyBase64, session.publicKeyBase64, revision, num, str);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Compares the fields in a fixed order through Checks.areEqual, with protocolVersion compared
     * as a primitive; the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.AccountSession)) {
            return false;
        }
        app.chat2.AccountSession other = (app.chat2.AccountSession) obj;
        if (!Checks.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (!Checks.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceId, other.deviceId)) {
            return false;
        }
        if (!Checks.areEqual(this.deviceToken, other.deviceToken)) {
            return false;
        }
        if (!Checks.areEqual(this.privateKeyBase64, other.privateKeyBase64)) {
            return false;
        }
        if (!Checks.areEqual(this.publicKeyBase64, other.publicKeyBase64)) {
            return false;
        }
        if (this.protocolVersion != other.protocolVersion) {
            return false;
        }
        if (!Checks.areEqual(this.capabilityRevision, other.capabilityRevision)) {
            return false;
        }
        if (!Checks.areEqual(this.capabilityDigest, other.capabilityDigest)) {
            return false;
        }
        return true;
    }

    /**
     * accountId must be non-null here because its hashCode is called directly. Each later string
     * is folded in with factor 31 through HashUtils, and the two capability fields are added
     * inline with null contributing 0, so records equal under equals give the same hash.
     */
    public int hashCode() {
        int result = HashUtils.combineString(this.accountId.hashCode() * 31, 31, this.nickname);
        result = HashUtils.combineString(result, 31, this.deviceId);
        result = HashUtils.combineString(result, 31, this.deviceToken);
        result = HashUtils.combineString(result, 31, this.privateKeyBase64);
        result = HashUtils.combineString(result, 31, this.publicKeyBase64);
        result = HashUtils.combineInt(this.protocolVersion, result, 31);
        result = (result + (this.capabilityRevision == null ? 0 : this.capabilityRevision.hashCode())) * 31;
        return result + (this.capabilityDigest == null ? 0 : this.capabilityDigest.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountSession(accountId=");
        // This output includes deviceToken in full, so any logging of the object exposes it; the
        // private key is masked.
        LogFormat.appendFields((java.lang.StringBuilder) sb, this.accountId, ", nickname=", this.nickname, ", deviceId=");
        LogFormat.appendFields((java.lang.StringBuilder) sb, this.deviceId, ", deviceToken=", this.deviceToken, ", privateKeyBase64=");
        LogFormat.appendFields((java.lang.StringBuilder) sb, "***", ", publicKeyBase64=", this.publicKeyBase64, ", protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", capabilityRevision=");
        sb.append(this.capabilityRevision);
        sb.append(", capabilityDigest=");
        sb.append(this.capabilityDigest);
        sb.append(')');
        return sb.toString();
    }
}
