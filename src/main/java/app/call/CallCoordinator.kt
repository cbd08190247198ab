package app.call

import app.chat2.AccountSession

/**
 * The call manager's account gate as the incoming-call start reaches it: every member hands on to
 * AudioCallManager.
 */
internal object CallCoordinator {
    val mutex: SignalGate
        get() = AudioCallManager.mutex

    /**
     * Whether a call signal was sent by this account itself (from another of its devices): such a
     * call never rings here.
     */
    fun isOwnCall(epoch: Long, account: AccountSession, callerId: String): Boolean =
        AudioCallManager.mutex.isCurrentEpoch(epoch) && callerId == account.accountId
}
