/*
 * Three suspend routines that each guard one step of call handling and keep no state of their own,
 * working only on the objects passed in. retryToneCheck waits on a session flag, then checks
 * generation and label under the entry's lock before starting and storing a tone. missedCallWorker
 * drains pending commits each time deliveryTrigger yields, bumping the manager's generation after
 * every attempt. restoreRoute sets host.z around a dispatched task and always clears z and x
 * afterwards.
 */
package app.call

import android.util.Log
import app.call.ui.FlowWrapper
import app.hashing.HashUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withTimeoutOrNull
import o0.p0
import p.e1_2
import r.d_2
import r.i_2
import r.n3_2

internal class CallRetryCoroutine {

    // Waits up to 1.2 s for the session flag, then starts the tone only while the entry
    // still belongs to the same attempt and label.
    suspend fun retryToneCheck(cache: CacheEntry, session: MutableFlagState, delayMillis: Long, label: String) {
        // A timeout yields null, so `== true` treats it as no match; cancellation is rethrown so
        // the caller still stops, and any other failure counts as no match.
        val matched = try {
            withTimeoutOrNull(1200L, FlowWrapper(session, null, 2)) == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (!matched) return

        // proceed carries the result out of the synchronized block, because Kotlin does not allow
        // a suspending call such as delay inside synchronized.
        var proceed = false
        synchronized(cache.lock) {
            // delayMillis must equal the entry's generation, so if a newer attempt has replaced
            // it, nothing starts.
            if (cache.generation == delayMillis && cache.label == label) {
                // A throwing factory is treated like a null holder, so no tone is started and
                // proceed stays false.
                val holder = runCatching { cache.toneFactory.invoke() }.getOrNull()
                if (holder != null) {
                    val started = runCatching { holder.tone.startTone(24, 160) }.getOrDefault(false)
                    if (started) {
                        cache.activeTone = holder
                        proceed = true
                    } else {
                        // A holder that fails to start is not kept in activeTone, so it is closed
                        // here.
                        runCatching { holder.close() }
                    }
                }
            }
        }

        // Give the freshly started tone a short moment before returning.
        if (proceed) delay(220L)
    }

    // For every trigger, commits pending calls until none are left; failed commits retry
    // with a doubling delay capped at 30 s.
    @Suppress("TooGenericExceptionCaught")
    suspend fun missedCallWorker(manager: CallSessionManager) {
        // The item's value is ignored: each item only starts a drain, and the backoff resets to 1
        // s for it.
        for (signal in manager.deliveryTrigger) {
            var backoffMs = 1000L
            while (currentCoroutineContext().isActive && !manager.closed && manager.assigned.snapshot().isNotEmpty()) {
                var missed = false
                try {
                    // ready is true only for CURRENT_SESSION; the callback sets missed during this
                    // attempt.
                    manager.ready = manager.remote.applyCommands(
                        manager.assigned,
                        manager::publicKeyForCall,
                    ) { missed = true } == SessionOutcome.CURRENT_SESSION
                    // Any other outcome ends this drain until the next trigger, with no retry.
                    if (!manager.ready) break
                    backoffMs = 1000L
                } catch (e: Exception) {
                    Log.w("SampleAppAudioCall", "Local call history commit pending", e)
                    delay(backoffMs)
                    // Failures wait 1, 2, 4, 8, 16, 30, 30… seconds.
                    backoffMs = minOf(backoffMs * 2, 30000L)
                } finally {
                    // Runs after every attempt, whether it succeeded, broke out or failed.
                    manager.generation.update { it + 1 }
                    if (missed && manager.ready && !manager.closed) {
                        // A delivery failure is only logged and never stops the loop.
                        runCatching { manager.delivery.invoke() }.onFailure { failure ->
                            Log.w(
                                "SampleAppAudioCall",
                                "Missed-call worker enqueue pending next app start",
                                failure,
                            )
                        }
                    }
                }
            }
        }
    }

    suspend fun restoreRoute(host: i_2, request: n3_2, options: d_2, timeoutMs: Long) {
        val gate = host.w
        var cancellation: CancellationException? = null
        val job = currentCoroutineContext().job
        try {
            host.z = true
            host.s.f(e1_2.Default, p0(request, host, options, timeoutMs, job, null))
            gate.b()
        } catch (e: CancellationException) {
            // The cancellation is kept so gate.a receives it. A normal exit, or any other
            // exception, passes null.
            cancellation = e
            throw e
        } finally {
            host.z = false
            gate.a(cancellation)
            host.x = false
        }
    }
}
