package app.alert;

/**
 * The notification platform state as the settings sheet reads it: whether notifications can be
 * shown at all, and the importance of each channel (null when the channel does not exist yet).
 * NotificationPlatformState is the one kind.
 */
public abstract class SubscriptionInfo {
    /** The heads-up message channel's importance. */
    public final Integer primaryLimit;
    /** The quiet message channel's importance. */
    public final Integer secondaryLimit;
    /** The signal channel's importance. */
    public final Integer thirdLimit;
    /** The app update channel's importance. */
    public final Integer fourthLimit;
    /** The status channel's importance. */
    public final Integer fifthLimit;

    protected SubscriptionInfo(Integer primaryLimit, Integer secondaryLimit, Integer thirdLimit, Integer fourthLimit, Integer fifthLimit) {
        this.primaryLimit = primaryLimit;
        this.secondaryLimit = secondaryLimit;
        this.thirdLimit = thirdLimit;
        this.fourthLimit = fourthLimit;
        this.fifthLimit = fifthLimit;
    }

    /** Whether the app may show notifications at all. */
    public abstract boolean isActive();
}
