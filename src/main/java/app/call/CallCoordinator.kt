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
     * Whether a call signal's sender is the peer of the call that this account's call manager runs
     * now: the live call takes the signal (a peer's end stops the ringing), and the call start does
     * not recover that call's history from it.
     */
    fun isOwnCall(epoch: Long, account: AccountSession, callerId: String): Boolean {
        val call = AudioCallManager.stateFlow.value.call
        return AudioCallManager.mutex.isCurrentEpoch(epoch) && AudioCallManager.localUser?.accountId == account.accountId &&
            call.isActive() && call.peerOwnerId == callerId
    }
}
