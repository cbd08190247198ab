package androidx.lifecycle

import app.chat2.AccountArchive
import calls.CallHistoryEntry
import messaging.CallHistorySnapshot

/**
 * Reads one call for the given device: its locally hidden flag, the device's stored observations
 * (in store order) and the call journal's head, all in one transaction (see AccountArchive.getCall).
 */
fun AccountArchive.readCall(callId: String, deviceId: String): CallHistorySnapshot {
    val local = getCall(callId, deviceId)
    val entries = local.observations.map { CallHistoryEntry(it as app.chat2.StoredCallObservation) }
    return CallHistorySnapshot(local.hidden, entries, local.remote)
}
