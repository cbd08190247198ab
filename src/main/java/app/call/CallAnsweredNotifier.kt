/*
 * Two entry points turn call-end events into a call outcome through resolveCallOutcome. An
 * answered event becomes answered_on_this_device when its device id equals the session's, and
 * answered_elsewhere otherwise. A termination passes its own reason through unchanged.
 */
package app.call

import android.content.Context
import app.chat2.AccountSession
import app.call.AudioCallManager as CallController2

internal suspend fun notifyAnsweredElsewhere(context: Context, session: AccountSession, event: CallAnsweredEvent, timestampMillis: Long) {
    val outcome = if (event.deviceId == session.deviceId) "answered_on_this_device" else "answered_elsewhere"
    CallController2.resolveCallOutcome(context, session, event.callId, event.eventId, outcome, timestampMillis, CallStateMatcher(event, 0))
}

internal suspend fun notifySessionTerminated(context: Context, session: AccountSession, event: SessionTerminated, timestampMillis: Long) {
    CallController2.resolveCallOutcome(context, session, event.callId, event.eventId, event.reason, timestampMillis, CallStateMatcher(event, 1))
}
