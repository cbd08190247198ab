package app.call.ui

import app.ui.dialog.DeviceSession
import app.ui.dialog.SessionAction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the session action from a suspending caller, suspending until the session finishes. */
internal suspend fun SessionAction.runSession(session: DeviceSession): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        runSession(session, SessionContinuation(continuation))
    }
