package app.chat3

import app.chat2.ProfileDraft
import app.chat2.PublicProfile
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

    /** Saves the profile draft against the expected revision and returns the profile the server sent back. */
    suspend fun update(draft: ProfileDraft, expectedRevision: Long): PublicProfile =
        invoke(draft, expectedRevision) as PublicProfile
}
