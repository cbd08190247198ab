package app.call

import app.cache.CacheStore
import app.cache.RefreshRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * CacheStore's heartbeat job for one owner, launched by CacheStore.updateHeartbeat (kind 1): it runs
 * the refresh loop below until the owner stops being the heartbeat target. Kind 0 is the call's
 * reconnect watchdog, launched by AudioCallManager's Reconnect step: it sends the accept of a
 * connecting call once the realtime channel is ready.
 */
class ReconnectWatchdogCoroutine(
    private val channelId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) reconnectRefresh(channelId) else reconnectTimeout(channelId)
    }
}

private suspend fun reconnectTimeout(channelId: String) {
    val restored = CallSessionGate.awaitCallReady(8_000L)
    AudioCallManager.signalJob = null
    val state = AudioCallManager.state.value
    val active = state.call
    // The timeout is ignored unless this same channel's call is still active and connecting, so a
    // call that moved on is never failed or re-accepted.
    if (!active.isActive || active.call != channelId || active.phase != CallState.CONNECTING) return
    if (!restored) {
        AudioCallManager.state.value =
            AudioCallManager.state.value.copy(detail = "Серверный канал недоступен")
        AudioCallManager.onEvent(SignalingFailed("realtime_reconnect_timeout"), null)
        return
    }
    // The accept id replaces the stored call id even when null. A null id means the send failed
    // and the call is failed.
    val acceptId = AudioCallManager.sendSignal(CallMessageType.ACCEPT)
    AudioCallManager.callId = acceptId
    if (acceptId == null) {
        AudioCallManager.onEvent(SignalingFailed("realtime_send_failed"), null)
    } else {
        AudioCallManager.state.value =
            AudioCallManager.state.value.copy(detail = "Подтверждение ответа…")
    }
}

private suspend fun reconnectRefresh(channelId: String) {
    // A refresh request is emitted every 5.5 s until the condition fails.
    while (true) {
        delay(5_500L)
        val shouldContinue = CacheStore.INSTANCE.run {
            synchronized(this@run) {
                // Refreshing continues only while this channel is current and both loading and
                // paginating for it. Any change stops the loop.
                val active = CacheStore.activeOwnerId == channelId && CacheStore.sessionActive && CacheStore.foregroundActive && CacheStore.foregroundOwnerId == channelId
                if (active) {
                    CacheStore.commandSink.tryEmit(
                        RefreshRequest(channelId, "refresh")
                    )
                }
                active
            }
        }
        if (!shouldContinue) return
    }
}
