/*
 * Builds and starts the media engine for a call, and separately moves a timeline position along
 * one axis. startAudioRoute checks isCurrentCall again after each setup step, so a call that stops
 * being current midway is dropped and any engine built for it is closed. Failing media preparation
 * or a missing coordinator is reported as SignalingFailed. Once the engine is published as
 * rtcSession and started, signals that were queued before it existed are replayed in order.
 */
package app.call

import android.content.Context
import app.chat2.AccountSession
import app.call.ui.CallbackRouter
import app.call.ui.Orientation
import kotlinx.coroutines.CoroutineScope
import app.call.AudioCallManager as CallController2

internal suspend fun startAudioRoute(
    scope: CoroutineScope,
    context: Context,
    account: AccountSession,
    startMillis: Long,
    timeoutMillis: Long,
    callId: String,
    peerKey: String,
) {
    // A null config ends setup silently: no failure is reported and pendingRouteRequest is left as
    // it is.
    val config = CameraPermissionHelper.resolve(
        ToggleState(account, null, 0),
        MediaStartAction(startMillis, timeoutMillis, account, callId, peerKey),
        MessageContent(startMillis, timeoutMillis, account, callId, peerKey),
    ) ?: return
    val call = CallController2.stateFlow.value.call
    if (!CallController2.isCurrentCall(startMillis, timeoutMillis, account, callId, peerKey)) return
    if (!CallController2.startMediaPreparation(call)) {
        CallController2.pendingRouteRequest = null
        CallController2.processCallSnapshot(SignalingFailed("call_audio_route_unavailable"), null)
        return
    }
    val coordinator = CallController2.coordinator
    // Setup also stops when pendingCallId no longer equals callId, taking the same failure path as
    // above.
    if (coordinator == null || CallController2.pendingCallId != callId) {
        CallController2.pendingRouteRequest = null
        CallController2.processCallSnapshot(SignalingFailed("call_audio_route_unavailable"), null)
        return
    }
    // The engine callback needs the engine itself, so it is assigned after construction.
    val engineRef = ba.w_2()
    val engine = CallEngine(context, config, call.direction == CallDirection.OUTGOING, call.mediaKind, coordinator, androidx.lifecycle.z0_2(engineRef, callId, peerKey, 0))
    engineRef.d = engine
    // If the call stopped being current while the engine was built, the engine is closed instead
    // of being published.
    if (!CallController2.isCurrentCall(startMillis, timeoutMillis, account, callId, peerKey)) {
        engine.close()
        return
    }
    CallController2.rtcSession = engine
    CallController2.pendingRouteRequest = null
    engine.host.execute { engine.start() }
    // rtcSession is cleared only if it still holds this engine, so a session set in the meantime
    // is left alone.
    if (!CallController2.isCurrentCall(startMillis, timeoutMillis, account, callId, peerKey)) {
        if (CallController2.rtcSession === engine) {
            CallController2.rtcSession = null
            engine.close()
        }
        return
    }
    // Drains pendingSignals from the front until it is empty. Each entry pairs a message type with
    // a JSON payload and is applied to the new engine.
    while (true) {
        val item = CallController2.pendingSignals
        if (item.isEmpty()) break
        val pending = item.removeFirst() as core.Pair
        CallController2.applyRemoteSignal(engine, pending.first as CallMessageType, pending.second as org.json.JSONObject, startMillis)
    }
}

/**
 * Animates along the state's orientation, using the x derived from durationMillis when horizontal
 * and the y when vertical. The animated value is then written back into timeline.position through
 * OffsetMath.copy.
 */
internal suspend fun adjustTimelineOffset(callback: OffsetCallback, state: OffsetState, timeline: TrackTimeline, durationMillis: Long) {
    val request = OffsetRequest(state, callback)
    val position = timeline.position
    val value = state.animator.animate(
        request,
        state.toFloat(if (state.orientation == Orientation.Horizontal) OffsetMath.xOf(durationMillis) else OffsetMath.yOf(durationMillis)),
    )
    val valueFloat = state.toFloat(value)
    timeline.position = if (state.orientation == Orientation.Horizontal) OffsetMath.copy(position, valueFloat, 0.0f, 2) else OffsetMath.copy(position, 0.0f, valueFloat, 1)
}
