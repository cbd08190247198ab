/*
 * Snapshot of whether the app may post notifications, together with the importance of five
 * notification channels, any of which may be null. canNotify, and isActive inherited from
 * SubscriptionInfo, are true only when the runtime permission is granted and notifications are
 * enabled for the app. Channel importances play no part in that result. Instances behave as
 * values: equality, hashing and toString cover all seven fields.
 */
package app.alert;

public final class NotificationPlatformState extends SubscriptionInfo {
    public final boolean appNotificationsEnabled;
    /**
     * May be null; equals and hashCode accept null here, and hashCode counts a null as 0.
     */
    public final Integer headsUpChannelImportance;
    public final Integer quietChannelImportance;
    public final boolean runtimePermissionGranted;
    public final Integer signalChannelImportance;
    public final Integer statusChannelImportance;
    public final Integer updateChannelImportance;

    public NotificationPlatformState(boolean runtimePermissionGranted, boolean appNotificationsEnabled, Integer headsUpChannelImportance, Integer quietChannelImportance, Integer signalChannelImportance, Integer updateChannelImportance, Integer statusChannelImportance) {
        // The five importances go to SubscriptionInfo in the order heads-up, quiet, signal,
        // update, status. They are also kept in this class's own fields, which equals, hashCode
        // and toString read.
        super(headsUpChannelImportance, quietChannelImportance, signalChannelImportance, updateChannelImportance, statusChannelImportance);
        this.runtimePermissionGranted = runtimePermissionGranted;
        this.appNotificationsEnabled = appNotificationsEnabled;
        this.headsUpChannelImportance = headsUpChannelImportance;
        this.quietChannelImportance = quietChannelImportance;
        this.signalChannelImportance = signalChannelImportance;
        this.updateChannelImportance = updateChannelImportance;
        this.statusChannelImportance = statusChannelImportance;
    }

    /**
     * Both flags must hold; a granted permission with app notifications turned off gives false.
     */
    public final boolean canNotify() {
        return this.runtimePermissionGranted && this.appNotificationsEnabled;
    }

    @Override
    public final boolean isActive() {
        return canNotify();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationPlatformState)) {
            return false;
        }
        NotificationPlatformState notificationPlatformState = (NotificationPlatformState) other;
        return this.runtimePermissionGranted == notificationPlatformState.runtimePermissionGranted && this.appNotificationsEnabled == notificationPlatformState.appNotificationsEnabled && ba.k_2.b(this.headsUpChannelImportance, notificationPlatformState.headsUpChannelImportance) && ba.k_2.b(this.quietChannelImportance, notificationPlatformState.quietChannelImportance) && ba.k_2.b(this.signalChannelImportance, notificationPlatformState.signalChannelImportance) && ba.k_2.b(this.updateChannelImportance, notificationPlatformState.updateChannelImportance) && ba.k_2.b(this.statusChannelImportance, notificationPlatformState.statusChannelImportance);
    }

    @Override
    public final int hashCode() {
        // Starts from the two flags, then folds in each importance in declaration order with
        // multiplier 31, adding 0 for a null one; states equal by equals get equal hashes.
        int result = ((Boolean.hashCode(this.runtimePermissionGranted) * 31) + Boolean.hashCode(this.appNotificationsEnabled)) * 31;
        Integer num = this.headsUpChannelImportance;
        int result2 = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.quietChannelImportance;
        int result3 = (result2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.signalChannelImportance;
        int result4 = (result3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.updateChannelImportance;
        int result5 = (result4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.statusChannelImportance;
        return result5 + (num5 != null ? num5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotificationPlatformState(runtimePermissionGranted=" + this.runtimePermissionGranted + ", appNotificationsEnabled=" + this.appNotificationsEnabled + ", headsUpChannelImportance=" + this.headsUpChannelImportance + ", quietChannelImportance=" + this.quietChannelImportance + ", signalChannelImportance=" + this.signalChannelImportance + ", updateChannelImportance=" + this.updateChannelImportance + ", statusChannelImportance=" + this.statusChannelImportance + ")";
    }
}
