/*
 * Composable lambda that ignores its integer argument and calls CallComponents.SignalBars with the
 * stored ConnectionQuality, timestamp and enabled flag. It passes w0.p_2.I of the stored flags
 * with bit 0 set as the last argument.
 */
package app.chat3;

import app.call.ConnectionQuality;

public final class TimedPlaybackEffect implements aa.e_2 {
    public final ConnectionQuality source;
    public final long timestamp;
    public final boolean enabled;
    public final int flags;

    public TimedPlaybackEffect(ConnectionQuality source, long timestamp, boolean enabled, int flags) {
        this.source = source;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        w0.e0_2 composer = (w0.e0_2)p1;
        ((Integer)p2).intValue();
        int changed = w0.p_2.I(this.flags | 1);
        CallComponents.SignalBars(this.source, this.timestamp, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
