package app.tasks

import android.util.Log
import app.chat2.AppUpdateDownloadState
import app.chat2.AppUpdateInfo
import app.chat2.ChatMessage
import app.chat2.ChatRepository
import app.chat2.DownloadState
import app.chat2.ErrorMessages
import app.chat2.MessageType
import app.chat2.SignalEvent
import app.chat2.withDownload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Repository jobs that the view model launches; kind picks the job.
 * 10: acknowledges the received signal [second] (queues SIGNAL_ACK in the outbox, then sends it).
 * 11: downloads and verifies the app update [second] (androidx.lifecycle.TaskContinuation case 8), marks it
 * READY and hands it to the installer (AppUpdate.runUpdateFlow);
 * a failure other than cancellation marks the download FAILED with a message for the user.
 */
class BackgroundTask2(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
	// The form the launchers use: the two arguments, an unused continuation and the kind.
	constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?, kind: Int) : this(first, second, kind)
	// The draft session's launcher (DraftSession.launch): the request [first] and the session [second] (kind 12).
	constructor(request: Any?, session: Any?, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(request, session, 12)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			10 -> acknowledgeSignal(first as ChatRepository, second as SignalEvent)
			11 -> downloadUpdate(first as ChatRepository, second as AppUpdateInfo)
			12 -> @Suppress("UNCHECKED_CAST") runDraftRequest(first as suspend () -> Any?, second as app.chat3.DraftSession)
			else -> throw IllegalArgumentException("Unknown background task $kind")
		}
	}

	private suspend fun acknowledgeSignal(repository: ChatRepository, signal: SignalEvent) {
		val idempotencyKey = UUID.randomUUID().toString()
		val queued = withContext(Dispatchers.IO) {
			repository.getState().enqueue(
				ChatMessage(
					"signal-ack-$idempotencyKey", MessageType.SIGNAL_ACK, idempotencyKey, null, signal.id, null,
					signal.senderOwnerId, null, null, null, null, null, null, null, null, null, null, 229288,
				)
			)
		}
		// A closed repository takes nothing; the local removal already happened.
		if (queued) {
			repository.sendPending()
		}
	}

	/**
	 * Runs the draft session's request and ends its busy state with what it gave: a whole UI state,
	 * the reloaded contact connections or a found contact. A failure other than cancellation is
	 * shown as its user-facing message. A closed session is left as it is.
	 */
	private suspend fun runDraftRequest(request: suspend () -> Any?, session: app.chat3.DraftSession) {
		val next = try {
			val result = request()
			val current = session.state.d.value as app.chat3.ContactConnectionsUiState
			when (result) {
				is app.chat3.ContactConnectionsUiState -> result
				is app.chat2.ContactConnections -> app.chat3.ContactConnectionsUiState.copy(current, result, null, null, false, null, false, 2 or 4 or 32)
				is app.chat2.FoundContact -> app.chat3.ContactConnectionsUiState.copy(current, null, null, result, false, null, false, 1 or 2 or 32)
				else -> current
			}
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			val current = session.state.d.value as app.chat3.ContactConnectionsUiState
			app.chat3.ContactConnectionsUiState.copy(current, null, null, null, false, error.message ?: "Не удалось обновить контакты. Проверьте соединение и повторите попытку.", false, 1 or 2 or 4 or 32)
		}
		if (!session.closed) {
			val done = app.chat3.ContactConnectionsUiState.copy(next, null, null, null, false, null, false, 1 or 2 or 4 or 16 or 32)
			session.mutableState.k(null, done)
		}
	}

	private suspend fun downloadUpdate(repository: ChatRepository, update: AppUpdateInfo) {
		try {
			// The download body runs straight through; it reads its receiver as the scope under the name la.y_2.
			withContext(Dispatchers.IO) {
				androidx.lifecycle.TaskContinuation(repository, update, null, 8).e(scopes.ContextBoundScope(coroutineContext), null)
			}
			// The verified APK is ready ("file verified, opening the installer") and handed to the installer.
			repository.api.update { room -> room.withDownload(AppUpdateDownloadState(DownloadState.READY, room.appUpdateDownload.downloadedBytes, room.appUpdateDownload.totalBytes, null as String?)) }
			app.call.finishAppUpdate(repository)
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			Log.e("KlavsutsHubServer", "App update download failed", error)
			val message = ErrorMessages.userFacingMessage(error)
			repository.api.post { room: app.chat2.FamilyRoomState ->
				room.withDownload(AppUpdateDownloadState(DownloadState.FAILED, 0L, null, message))
			}
		}
	}
}
