/*
 * Captures a title, start and end times, a subtitle, an active flag and change bits, and when
 * invoked forwards them unchanged to ChatComponents.SettingsIconLabel with the given composer.
 */
package app.chat3;

public final class ScheduledEventContent implements aa.e_2 {
    public final String title;
    public final long startTime;
    public final long endTime;
    public final String subtitle;
    public final boolean isActive;
    public final int changeFlags;

    public ScheduledEventContent(String title, long startTime, long endTime, String subtitle, boolean isActive, int changeFlags) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subtitle = subtitle;
        this.isActive = isActive;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        w0.e0_2 composer = (w0.e0_2) composerArg;
        ((Integer) changed).getClass();
        // The low bit is forced on before w0.p_2.I, so changeFlags 6 becomes 7; the changed
        // argument only has to be a non-null Integer.
        int updatedFlags = w0.p_2.I(this.changeFlags | 1);
        ChatComponents.SettingsIconLabel(this.title, this.startTime, this.endTime, this.subtitle, this.isActive, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
