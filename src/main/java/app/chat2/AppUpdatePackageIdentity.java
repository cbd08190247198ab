/*
 * Value record describing an app update package by package name, numeric version code, optional
 * version name and signing identity, with equality and hashing over all four fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import runtime.Checks;

public final class AppUpdatePackageIdentity {

    public final String packageName;
    public final long versionCode;
    /**
     * May be null; hashCode counts a null name as 0.
     */
    public final String versionName;
    public final app.chat2.AppUpdateSigningIdentity signingIdentity;

    public AppUpdatePackageIdentity(String str, long j, String str2, app.chat2.AppUpdateSigningIdentity appUpdateSigningIdentity) {
        this.packageName = str;
        this.versionCode = j;
        this.versionName = str2;
        this.signingIdentity = appUpdateSigningIdentity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.AppUpdatePackageIdentity)) {
            return false;
        }
        app.chat2.AppUpdatePackageIdentity other = (app.chat2.AppUpdatePackageIdentity) obj;
        if (!Checks.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (!Checks.areEqual(this.versionName, other.versionName)) {
            return false;
        }
        if (!Checks.areEqual(this.signingIdentity, other.signingIdentity)) {
            return false;
        }
        return true;
    }

    /**
     * packageName and signingIdentity have their hashCode called directly, so both must be
     * non-null. versionCode is folded in through HashUtils.combineLong and versionName adds 0 when
     * null, so records equal under equals hash alike.
     */
    public int hashCode() {
        int result = this.packageName.hashCode() * 31;
        result = HashUtils.combineLong(this.versionCode, result, 31);
        result = (result + (this.versionName == null ? 0 : this.versionName.hashCode())) * 31;
        return this.signingIdentity.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppUpdatePackageIdentity(packageName=");
        sb.append(this.packageName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", signingIdentity=");
        sb.append(this.signingIdentity);
        sb.append(')');
        return sb.toString();
    }
}
