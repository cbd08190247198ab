package app.call

import app.chat2.AccountSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ICE configuration step of a media start: hands back the given configuration, or fetches the
 * account's one from the server (kind 0), off the main thread.
 */
class ToggleState(
    private val account: AccountSession,
    private val cached: IceConfigResult?,
    private val kind: Int,
) {
    suspend fun load(): IceConfigResult = cached ?: withContext(Dispatchers.IO) { fetchIceConfig(account) }
}
