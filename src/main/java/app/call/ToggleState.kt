package app.call

import app.chat2.AccountSession

/**
 * The ICE configuration step of a media start: hands back the given configuration, or fetches the
 * account's one from the server (kind 0).
 */
class ToggleState(
    private val account: AccountSession,
    private val cached: IceConfigResult?,
    private val kind: Int,
) {
    suspend operator fun invoke(): IceConfigResult = cached ?: fetchIceConfig(account)
}
