/*
 * Immutable description of how to open one system settings screen: a SettingsRoute, an action
 * string, and an optional explicit package, data URI, activity type and notification package. The
 * constructor fills the optional parts from a bitmask, and equals, hashCode and toString cover all
 * six fields.
 */
package app.battery;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundWorkSettingsTarget {
    public final SettingsRoute route;
    public final String action;
    public final String explicitPackage;
    public final String dataUri;
    public final Integer activityType;
    public final String notificationPackage;

    // Each set bit of omitted leaves the matching optional field null.
    public BackgroundWorkSettingsTarget(SettingsRoute route, String action, String dataUri, String notificationPackage, int omitted) {
        // Only bits 4, 8, 16 and 32 are tested, so route and action are always kept. With bit 16
        // clear, activityType becomes this value 2. For example, omitted = 20 (4 + 16) leaves
        // explicitPackage and activityType null but keeps dataUri and notificationPackage.
        Integer defaultActivityType = 2;
        Intrinsics.checkNotNullParameter(route, "route");
        // With bit 4 clear, the explicit package is a fixed package name rather than anything
        // passed in, because no constructor argument supplies it.
        String explicitPackage = (omitted & 4) != 0 ? null : "com.samsung.android.lool";
        String uri = (omitted & 8) != 0 ? null : dataUri;
        Integer activityType = (omitted & 16) != 0 ? null : defaultActivityType;
        String notifications = (omitted & 32) != 0 ? null : notificationPackage;
        this.route = route;
        this.action = action;
        this.explicitPackage = explicitPackage;
        this.dataUri = uri;
        this.activityType = activityType;
        this.notificationPackage = notifications;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackgroundWorkSettingsTarget)) {
            return false;
        }
        BackgroundWorkSettingsTarget backgroundWorkSettingsTarget = (BackgroundWorkSettingsTarget) o;
        // route compares by reference because it is an enum; the five string and Integer fields
        // use null-tolerant Intrinsics.areEqual.
        return this.route == backgroundWorkSettingsTarget.route && Intrinsics.areEqual(this.action, backgroundWorkSettingsTarget.action) && Intrinsics.areEqual(this.explicitPackage, backgroundWorkSettingsTarget.explicitPackage) && Intrinsics.areEqual(this.dataUri, backgroundWorkSettingsTarget.dataUri) && Intrinsics.areEqual(this.activityType, backgroundWorkSettingsTarget.activityType) && Intrinsics.areEqual(this.notificationPackage, backgroundWorkSettingsTarget.notificationPackage);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the six fields in declaration order; each of the four
        // bitmask-controlled fields adds 0 when it is null.
        return (((((((((this.route.hashCode() * 31) + this.action.hashCode()) * 31) + (this.explicitPackage == null ? 0 : this.explicitPackage.hashCode())) * 31) + (this.dataUri == null ? 0 : this.dataUri.hashCode())) * 31) + (this.activityType == null ? 0 : this.activityType.hashCode())) * 31) + (this.notificationPackage != null ? this.notificationPackage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BackgroundWorkSettingsTarget(route=");
        builder.append(this.route);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", explicitPackage=");
        builder.append(this.explicitPackage);
        builder.append(", dataUri=");
        builder.append(this.dataUri);
        builder.append(", activityType=");
        builder.append(this.activityType);
        builder.append(", notificationPackage=");
        builder.append(this.notificationPackage);
        builder.append(')');
        return builder.toString();
    }
}
