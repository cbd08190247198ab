package app.ui.dialog;

import cb.IntClamp;

import g0.ClosableSession;

import kotlin.Unit;

import na.EventChannel;

/**
 * Ties a DeviceSession to a channel; closing it sends one Unit so whoever reads the channel sees
 * the session end.
 */
public final class SessionHandle implements ClosableSession {
    public final DeviceSession session;
    public final EventChannel scope;

    public SessionHandle(DeviceSession session) {
        this.session = session;
        // The channel is built once per handle, so each session gets its own signal.
        this.scope = IntClamp.a(0, 7, null);
    }

    @Override
    public final void close() {
        // Sends a completion signal through the channel.
        scope.i(Unit.INSTANCE);
    }
}
