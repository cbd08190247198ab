/*
 * Applies one inbound call envelope for the session's channel through applyEnvelope, then logs
 * which of five outcomes resulted. The apply step runs callStart with a fresh receipt, repair
 * refreshes the channel, the commit check reads that receipt, and confirmation passes it to
 * confirmReceipt, so all four steps share one receipt object.
 */
package app.call

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.z0_2
import app.envelope.applyEnvelope
import org.json.JSONObject

private suspend fun callApply(
    callId: Long,
    session: CallSession,
    ownerScope: z0_2,
    context: Context,
    encryptionService: CallEncryptionService,
    repository: CallSignalRepository,
    inbound: String,
    inboundPayloadJson: JSONObject,
    signal: CallSignalHandler,
    keyExchange: CallSignalHandler
) {
    val metadata = session.metadata
    // Returns before any work when the mutex no longer holds this callId as current, so an
    // envelope for a superseded call is dropped.
    if (!AudioCallManager.mutex.isCurrent(callId)) return
    // Tracks the receipt for this envelope while it is applied and confirmed.
    val receipt = EnvelopeReceipt(metadata.ownerId) { SystemClock.elapsedRealtime() }
    // The channel id is used as the ledger key for this envelope.
    val applyPath = metadata.channelId
    val outcome = ownerScope.applyEnvelope(
        ledgerKey = applyPath,
        applier = {
            callStart(context, encryptionService, callId, session, repository, inbound, inboundPayloadJson, receipt, signal, keyExchange)
        },
        repair = {
            refreshChannel(callId, session)
        },
        commitCheck = { receipt.isCommitted() },
        confirmSource = { confirmReceipt(callId, receipt) }
    )
    // Only a fully receipted outcome logs at info level; every other status logs a warning with
    // the peer's label.
    when (outcome) {
        EnvelopeApplyStatus.APPLIED_AND_RECEIPTED ->
            Log.i("ChatAppAudioCall", "Applied and receipted ${metadata.peer.label()}")
        EnvelopeApplyStatus.APPLIED_RECEIPT_PENDING ->
            Log.w("ChatAppAudioCall", "Receipt pending for ${metadata.peer.label()}")
        EnvelopeApplyStatus.APPLICATION_FAILED ->
            Log.w("ChatAppAudioCall", "Application failed for ${metadata.peer.label()}; durable replay retained")
        EnvelopeApplyStatus.PERSISTENCE_PENDING ->
            Log.w("ChatAppAudioCall", "Local commit pending for ${metadata.peer.label()}; receipt withheld")
        EnvelopeApplyStatus.LEDGER_ENTRY_MISSING ->
            Log.w("ChatAppAudioCall", "Applied ${metadata.peer.label()} after its bounded ledger entry expired")
    }
}
