package app.proof

import app.call.CallJournalWireRecord
import app.chat2.AccountSession
import calls.CallHistoryEntry

/**
 * Checks the server's call journal head (the ring receipt) against this device's stored ringing
 * observation of an incoming call, to learn which device answered it (CallSyncManager.finalizeCall).
 *
 * Nothing in the app says how the journal proves an answering device, so no answering device is
 * ever taken from it: every proof is unverifiable. The caller then keeps its fallback outcome, and
 * an expiry-inferred termination is refused.
 */
object JournalVerifier {
    /** What the journal proves: [answeringDeviceId] is set only for a verified proof. */
    class Proof(@JvmField val unverifiable: Boolean, @JvmField val answeringDeviceId: String?)

    @JvmStatic
    fun verify(answered: CallHistoryEntry, receipt: CallJournalWireRecord, account: AccountSession): Proof {
        val ring = answered.envelope
        // The receipt and the ring must describe this account's own observation of the same call
        // with the same peer; anything else is rejected.
        if (receipt.callId != ring.callId || receipt.peerOwnerId != ring.peerOwnerId ||
            ring.authorOwnerId != account.accountId || ring.authorDeviceId != account.deviceId
        ) {
            return Proof(true, null)
        }
        // Fail closed: the answering device cannot be authenticated from the journal.
        return Proof(true, null)
    }
}
