package app.chat3

import app.chat2.ProfileDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PttTickCollector(
    private val session: PttViewModel
) {
    /**
     * Runs the update job on the Default dispatcher and returns whatever that job yields.
     */
    suspend fun invoke(
        tick: ProfileDraft,
        durationMs: Long
    ): Any? = withContext(Dispatchers.Default, suspendBlock(ProfileUpdateJob(session, tick, durationMs, null)))
}
