/*
 * Immutable value describing an offered app update: the latest version code and name, whether it
 * is available or mandatory, its APK URL, SHA-256 string and release notes. The running build's
 * version appears only as constants inside hashCode and toString. It is therefore the same for
 * every instance, and equals ignores it.
 */
package app.chat2;

import app.hashing.HashUtils;
import ba.Intrinsics;

public final class AppUpdateInfo {
    public final boolean available;
    public final String apkUrl;
    public final boolean mandatory;
    public final int latestVersionCode;
    public final String latestVersionName;
    public final String releaseNotes;
    public final String sha256;

    public AppUpdateInfo(int latestVersionCode, String latestVersionName, boolean available, String apkUrl, String sha256, boolean mandatory, String releaseNotes) {
        this.latestVersionCode = latestVersionCode;
        this.latestVersionName = latestVersionName;
        this.available = available;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.mandatory = mandatory;
        this.releaseNotes = releaseNotes;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) object;
        // latestVersionName is compared with a direct equals call, so it must be non-null; the
        // three nullable strings use Intrinsics.areEqual instead.
        if (this.latestVersionCode != appUpdateInfo.latestVersionCode || !this.latestVersionName.equals(appUpdateInfo.latestVersionName) || this.available != appUpdateInfo.available || !Intrinsics.areEqual(this.apkUrl, appUpdateInfo.apkUrl) || !Intrinsics.areEqual(this.sha256, appUpdateInfo.sha256) || this.mandatory != appUpdateInfo.mandatory || !Intrinsics.areEqual(this.releaseNotes, appUpdateInfo.releaseNotes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The seed is built only from constants, 158 and a fixed integer, so it is identical for
        // every instance and shifts all hashes alike without changing which objects collide.
        int seed = (Integer.hashCode(158) * 31 + 1446935188) * 31;
        int mixBoolean = HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixInt(this.latestVersionCode, seed, 31), 31, this.latestVersionName), 31, this.available);
        String apkUrl = this.apkUrl;
        // Each nullable string adds 0 when null, and the running value is then multiplied by 31
        // before the next field is added.
        int withApkUrl = (mixBoolean + (apkUrl == null ? 0 : apkUrl.hashCode())) * 31;
        String sha256 = this.sha256;
        int mixBoolean2 = HashUtils.mixBoolean((withApkUrl + (sha256 == null ? 0 : sha256.hashCode())) * 31, 31, this.mandatory);
        String releaseNotes = this.releaseNotes;
        return mixBoolean2 + (releaseNotes != null ? releaseNotes.hashCode() : 0);
    }

    public final String toString() {
        // The current version code 158 and name 1.5.53 are literal text here, not values read from
        // fields.
        StringBuilder sb = new StringBuilder("AppUpdateInfo(currentVersionCode=158, currentVersionName=1.5.53, latestVersionCode=");
        sb.append(this.latestVersionCode);
        sb.append(", latestVersionName=");
        sb.append(this.latestVersionName);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", mandatory=");
        sb.append(this.mandatory);
        sb.append(", releaseNotes=");
        return HashUtils.finish(sb, this.releaseNotes, ")");
    }
}
