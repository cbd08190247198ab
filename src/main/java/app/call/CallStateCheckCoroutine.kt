/*
 * Returns true only if the hold for timeoutMs is valid both before and after awaitReady.
 */
package app.call

internal class CallStateCheckCoroutine(
    private val timeoutMs: Long,
    private val channel: ChannelWriter,
) {
    suspend operator fun invoke(): Boolean = if (CallCoordinator.mutex.holds(timeoutMs) && (channel.awaitReady())) {
        CallCoordinator.mutex.holds(timeoutMs)
    } else {
        false
    }
}
