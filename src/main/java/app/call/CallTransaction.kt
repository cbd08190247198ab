package app.call

import app.chat2.AccountArchive
import app.chat2.SaveCallTask
import app.chat2.SaveOutcome
import calls.CallHistoryEntry
import calls.IncomingCall

/**
 * A call-journal write of CallSyncManager, run under the session lock; [kind] selects it. Both
 * kinds write nothing once [canRecover] no longer holds.
 *
 * Kind 0 dismisses the ring of an incoming call ([subject] is its stored ringing entry, [extra]
 * the call id) inside one store transaction; false when the stored ring no longer matches.
 * Kind 2 saves the sealed TERMINAL observation ([extra]) of a call ([subject]) as a
 * compare-and-set against the observations and journal head the call was read with
 * (SaveCallTask); DEFERRED when [canRecover] no longer holds.
 */
class CallTransaction(
    private val owner: CallSyncManager,
    private val canRecover: () -> Any?,
    private val store: AccountArchive,
    private val subject: Any?,
    private val extra: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> dismissRing()
        else -> saveTerminal()
    }

    private fun dismissRing(): Boolean {
        val entry = subject as CallHistoryEntry
        val callId = extra as String
        require(entry.envelope.callId == callId)
        if (canRecover() != true) {
            return false
        }
        return store.runTransaction { store.messages.dismissRing(entry.observation) } as Boolean
    }

    private fun saveTerminal(): SaveOutcome {
        val call = subject as IncomingCall
        val sealed = extra as CallEnvelope
        if (canRecover() != true) {
            return SaveOutcome.DEFERRED
        }
        val expected = ArrayList<Any?>(call.entries.size)
        for (entry in call.entries) {
            expected.add(entry.observation)
        }
        return SaveCallTask(store, sealed, call.revision, expected, 0).invoke() as SaveOutcome
    }
}
