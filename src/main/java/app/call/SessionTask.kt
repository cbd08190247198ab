package app.call

import androidx.lifecycle.z0_2
import android.content.Context
import app.archive.ArchiveOperation
import app.chat2.AccountArchive
import app.chat2.AccountException
import app.chat2.AccountFileGuard
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.CallRegistry
import app.chat2.ChatCreateObservation
import app.chat2.ChatMessage
import app.chat2.ChatReplyContext
import app.chat2.ChatRepository
import app.chat2.CreateResult
import app.chat2.EncryptedMediaWriter
import app.chat2.HandshakeVersion
import app.chat2.MediaStorage
import app.chat2.MessageCodec
import app.chat2.MessageStore
import app.chat2.MessageStore2
import app.chat2.MessageType
import app.chat2.OutgoingMessage
import java.io.File
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Multi-role task; [kind] selects the role.
 *
 * Kind 0 prepares a text message for the outbox (ChatRepository.sendLocalChatMessage): the text,
 * and the reply context if any, are encrypted for the contact's current key, under the local
 * message's id and the request id as idempotency key. app.tasks.SuspendTask kind 5 runs it and
 * enqueues what it returns.
 *
 * Kinds 1 and 2 are the call history steps of CallHistoryStore, run under the session lock
 * (TimelineSupport.runSynchronized). Kind 1 seals the observations still pending when a call
 * session shuts down, each for the peer key captured for its call, and hands them to an
 * ObservationFlusher that writes them later. Kind 2 applies one pending observation: while the
 * stored session is still the store's account, the sealed observation is recorded in the
 * account's archive (opened once and shared through the store reference) and committed in the
 * tracker; changed tells whether a new observation was stored.
 *
 * Kind 3 stores the server's confirmation of a queued chat message (DeferredTask kind 3, inside the
 * archive transaction): while the outbox still holds the message unchanged for this device, the
 * confirmed message is saved with its create observation and the outbox entry is completed, and a
 * media message's verified ciphertext is stored in the attachment store under its media id;
 * otherwise the confirmation is stale and null is returned.
 */
class SessionTask private constructor(
	private val kind: Int,
	private val first: Any?,
	private val second: Any?,
	private val third: Any?,
	private val fourth: Any?,
	private val fifth: Any?,
	private val sixth: Any?,
) : () -> Any?, aa.a_2 {

	constructor(
		repository: ChatRepository,
		contactId: String,
		text: String,
		reply: ChatReplyContext?,
		localMessageId: String,
		requestId: String,
	) : this(0, repository, contactId, text, reply, localMessageId, requestId)

	constructor(
		context: Context,
		account: AccountSession,
		pending: List<PendingCallObservation>,
		store: AccountFileGuard,
		historyDir: File,
		peerKeyOf: (PendingCallObservation) -> String,
		kind: Int,
	) : this(kind, context, account, pending, store, historyDir, peerKeyOf)

	constructor(
		history: CallHistoryStore,
		tracker: CallObservationTracker,
		command: PendingCallObservation,
		storeRef: ba.w_2,
		sealed: CallEnvelope,
		changed: Ref.BooleanRef,
		kind: Int,
	) : this(kind, history, tracker, command, storeRef, sealed, changed)

	constructor(
		store: MessageStore,
		deviceId: String,
		message: ChatMessage,
		payload: JSONObject,
		observation: ChatCreateObservation,
		operation: Any?,
	) : this(3, store, deviceId, message, payload, observation, operation)

	/**
	 * A dialog's confirm action (kind 7 removes a device, kind 9 deletes the account): the dialog's
	 * callback, what it acts on and the dialog's states, in the order the dialog hands them over.
	 */
	constructor(
		callback: Any?,
		subject: Any?,
		third: Any?,
		fourth: Any?,
		fifth: Any?,
		sixth: Any?,
		kind: Int,
	) : this(kind, callback, subject, third, fourth, fifth, sixth)

	override fun invoke(): Any? = when (kind) {
		0 -> prepareMessage()
		1 -> sealPending()
		3 -> storeCreated()
		7 -> removeDevice()
		9 -> deleteAccount()
		else -> applyObservation()
	}

	override fun a(): Any? = invoke()

	/**
	 * Kind 7: marks the dialog busy and clears its message, then hands the device to the remove
	 * callback with a completion. Success drops the device from the devices list and closes the dialog
	 * (the pending device is cleared); a failure shows its message and enables the buttons again.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun removeDevice(): Any? {
		val onRemove = first as (Any?, Any?) -> Any?
		val busy = third as androidx.compose.runtime.MutableState<Any?>
		val message = fourth as androidx.compose.runtime.MutableState<Any?>
		val devices = fifth as androidx.compose.runtime.MutableState<Any?>
		val pending = sixth as androidx.compose.runtime.MutableState<Any?>
		busy.value = true
		message.value = null
		onRemove(second, { result: Result<Unit> ->
			busy.value = false
			val error = result.exceptionOrNull()
			if (error == null) {
				devices.value = (devices.value as List<*>).filter { it != second }
				pending.value = null
			} else {
				message.value = error.message ?: "Не удалось отключить устройство"
			}
		})
		return Unit
	}

	/**
	 * Kind 9: marks the dialog busy and clears its message, then hands the confirmation nickname and
	 * the recovery code to the delete callback with a completion. Success closes the dialog; a
	 * failure shows its message and enables the buttons again.
	 */
	@Suppress("UNCHECKED_CAST")
	private fun deleteAccount(): Any? {
		val onDelete = first as (Any?, Any?, Any?) -> Any?
		val busy = second as androidx.compose.runtime.MutableState<Any?>
		val message = third as androidx.compose.runtime.MutableState<Any?>
		val recoveryCode = fourth as androidx.compose.runtime.MutableState<Any?>
		val nickname = fifth as androidx.compose.runtime.MutableState<Any?>
		val confirm = sixth as androidx.compose.runtime.MutableState<Any?>
		busy.value = true
		message.value = null
		onDelete(nickname.value, recoveryCode.value, { result: Result<Unit> ->
			busy.value = false
			val error = result.exceptionOrNull()
			if (error == null) {
				confirm.value = false
			} else {
				message.value = error.message ?: "Не удалось удалить аккаунт"
			}
		})
		return Unit
	}

	private fun storeCreated(): CreateResult? {
		val store = first as AccountArchive
		val deviceId = second as String
		val message = third as ChatMessage
		val payload = fourth as JSONObject
		val observation = fifth as ChatCreateObservation
		val outbox = MessageStore2(store.database, 5)
		// A queued message that changed or is gone means this confirmation is stale.
		if (!outbox.hasOutboxItem(deviceId, message)) return null
		// saveMessage gives null when the message id is already known as handled; the queued
		// command is still completed then.
		val stored = store.saveMessage(payload, observation)
		// Completion happens after the store, so a failure here rolls the saved message back too.
		check(outbox.removeOutboxItem(deviceId, message)) { "Confirmed message no longer matches its queued command" }
		// A media message's verified ciphertext is kept under its media id, as a downloaded one is.
		(sixth as ArchiveOperation?)?.let {
			val media = MediaStorage(store.access.primaryFile, store.access)
			media.access.runIfAvailable(EncryptedMediaWriter(it.ciphertext, media, message.uploadedMediaId))
		}
		return CreateResult(stored)
	}

	private fun prepareMessage(): OutgoingMessage {
		val repository = first as ChatRepository
		val contactId = second as String
		val text = third as String
		val reply = fourth as ChatReplyContext?
		val localMessageId = fifth as String
		val requestId = sixth as String
		val card = repository.buildContactKey(contactId)
		val item = ChatMessage(
			localMessageId, MessageType.CHAT_TEXT, requestId, null, null, null,
			contactId, card.crypto.encrypt(text), null, null, null, null, null,
			card.createdAtMillis, card.publicKey, null, HandshakeVersion.LEGACY,
			reply?.let { card.crypto.encrypt(MessageCodec.encodeReply(it)) },
		)
		return OutgoingMessage(item, null)
	}

	@Suppress("UNCHECKED_CAST")
	private fun sealPending(): ObservationFlusher {
		val account = second as AccountSession
		val pending = third as List<PendingCallObservation>
		val store = fourth as AccountFileGuard
		val historyDir = fifth as File
		val peerKeyOf = sixth as (PendingCallObservation) -> String
		val sealer = z0_2(account, peerKeyOf)
		// Sealed in the tracker's order, so the flusher writes them in the order they happened.
		val sealed = ArrayList<CallEnvelope>(pending.size)
		for (command in pending) {
			sealed.add(sealer.y(command))
		}
		return ObservationFlusher(historyDir, account.accountId, store, sealed)
	}

	private fun applyObservation(): SessionOutcome {
		val history = first as CallHistoryStore
		val tracker = second as CallObservationTracker
		val command = third as PendingCallObservation
		val storeRef = fourth as ba.w_2
		val sealed = fifth as CallEnvelope
		val changed = sixth as Ref.BooleanRef
		val account = history.account
		val current = AccountSessionStore(history.appContext).getSession()
		// Another account or device signed in since the command was observed: nothing is written.
		if (current == null || current.accountId != account.accountId || current.deviceId != account.deviceId) {
			return SessionOutcome.STALE_SESSION
		}
		val store = storeRef.d as MessageStore? ?: try {
			AccountArchive(history.historyDir, account.accountId, history.store)
		} catch (deleted: AccountException) {
			return SessionOutcome.DELETED_ACCOUNT
		}.also { storeRef.d = it }
		val recorded = store.runTransaction { store.messages.recordObservation(sealed) } as Boolean
		if (recorded) {
			CallRegistry.incrementCounter(store.archiveDirectory)
		}
		tracker.commit(command)
		changed.element = recorded
		return SessionOutcome.CURRENT_SESSION
	}
}
