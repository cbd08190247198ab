/*
 * True when there is no engine or it is connected, and the route becomes ready.
 */
package app.call

import app.call.AudioCallManager as CallController2

internal suspend fun checkCallState(engine: CallEngine?, callId: String, timestampMillis: Long): Boolean {
    return (engine == null || engine.connected.get()) && CallController2.awaitRouteReady(callId, timestampMillis)
}
