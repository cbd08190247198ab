/*
 * Builds, once at class load, a table from MessageStatus ordinals to the case numbers 1 to 5, for
 * use when switching over that enum.
 */
package app.chat2;

/** Lookup table from {@link RequestStatus} ordinals to switch case numbers. */
public abstract class RequestStatusSwitchMap {
    public static final int[] $SwitchMap$app$chat2$RequestStatus;

    static {
        // The array is sized by the enum's constant count, so any ordinal not set below keeps the
        // value 0.
        int[] mapping = new int[MessageStatus.values().length];
        try {
            mapping[MessageStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MessageStatus.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MessageStatus.REMOVED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MessageStatus.PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MessageStatus.ACCEPTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$chat2$RequestStatus = mapping;
    }
}
