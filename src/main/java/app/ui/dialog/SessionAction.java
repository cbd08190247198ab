package app.ui.dialog;

import s9.SuspendLambda;

/**
 * Runs a device session as a suspending call; it may return the suspension marker.
 */
public interface SessionAction {
    Object runSession(DeviceSession session, SuspendLambda continuation);
}
