/*
 * Runs one of several coroutine jobs, chosen by an index fixed at construction. The jobs collect
 * cache state or repository streams, await a previous install and then post a report, run a sync,
 * or validate an update artifact. invoke hands the scope to run, whose when picks the branch. The
 * two try branches log and post failures to the api but rethrow cancellation.
 */
package app.chat2

import android.util.Log
import app.cache.CacheStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class UpdateLaunchContinuation(private val service: ChatRepository, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    // The form the launchers use: the repository, an unused continuation and the job's index.
    constructor(service: ChatRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?, caseIndex: Int) : this(service, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Indices 4, 5, 6 and 8 share the sync branch. Any index outside 0 to 8 collects sendQueue,
     * and every branch yields Unit.
     */
    suspend fun run(scope: CoroutineScope): Any? = when(caseIndex) {
        // Collecting this flow never completes normally
        0 -> CacheStore.stateFlow.d.collect(SessionStarter(service, 1))
        1 -> {
            service.outgoingEvents.collect()
            Unit
        }
        2 -> {
            service.incomingEvents.collect()
            Unit
        }
        3 -> try {
            // The report below is posted only after this wait on Dispatchers.Default returns.
            withContext(Dispatchers.Default) {
                service.awaitPreviousInstallBeforeScheduling()
            }
            service.api.post(ErrorReport(6))
            Unit
        } catch (error: Throwable) {
            // Rethrowing lets cancellation end the coroutine instead of being logged and reported
            // as a failure.
            if (error is CancellationException) {
                throw error
            }
            Log.e("KlavsutsHubServer", "App update cancellation failed", error)
            service.api.post(ErrorEvent(error, 0))
            Unit
        }
        4, 5, 6, 8 -> {
            service.runSync()
            Unit
        }
        7 -> try {
            withContext(Dispatchers.Default) {
                UpdateArtifactValidator(
                    context = service.context,
                    allowedAdvisory = true,
                    digestOnly = true,
                ).a()
            }
            Unit
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.e("KlavsutsHubServer", "Prepared app update launch failed")
            service.api.post(LongPressCallback(error, 1))
            Unit
        }
        else -> {
            service.sendQueue.collect()
            Unit
        }
    }
}
