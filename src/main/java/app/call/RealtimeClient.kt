package app.call

import com.rennolia.app.service.SignalPollingService
import okhttp3.WebSocket

/** The realtime channel as the call code sees it: the signal polling service's socket, when one is open. */
object RealtimeClient {
    /** The lock that the running service guards its socket with (this object while none runs). */
    val lock: Any get() = SignalPollingService.instance?.typingLock ?: this

    val connection: WebSocket? get() = SignalPollingService.instance?.realtimeSocket
}
