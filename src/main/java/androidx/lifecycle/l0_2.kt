package androidx.lifecycle

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import app.call.ui.CoroutineJob
import app.chat2.AccountInfo
import app.chat2.AccountSession
import app.chat2.ChatRepository
import app.chat2.ChatStorageCursor
import app.chat2.ExportScope
import app.chat3.PttViewModel
import app.core2.AppHelpers
import app.hashing.HashUtils
import app.tracking.ContactProximity
import data.DeviceApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies launched by screens; [kind] picks the body. Kind 3 removes another device of
 * the account (ScreenContent), kind 5 starts sharing this device's location with the contact of a
 * tracking row (ActionRunner2), kind 6 loads a page of the chat storage (ContactActionReference).
 * Each kind has its own constructor, in the argument order its launcher uses; the continuation
 * argument is unused.
 */
@Suppress("UNCHECKED_CAST")
class l0_2 private constructor(
	private val first: Any?,
	private val second: Any?,
	private val third: Any?,
	private val fourth: Any?,
	private val fifth: Any?,
	private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

	/** Kind 3: removes the device [targetDeviceId]; [complete] gets one Result. */
	constructor(
		application: Application,
		session: AccountSession,
		complete: aa.Callback,
		api: DeviceApi,
		targetDeviceId: String,
		@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
		kind: Int,
	) : this(application, session, complete, api, targetDeviceId, kind)

	/**
	 * Kind 5: starts sharing this device's location with the owner of [contactProximity] for the
	 * minutes held by [durationState]; a refusal's message goes to [sharingState], which is
	 * cleared on a start.
	 */
	constructor(
		context: Context,
		session: AccountSession,
		contactProximity: ContactProximity,
		sharingState: MutableState<*>,
		durationState: w0.c1_2,
		@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
		kind: Int,
	) : this(context, session, contactProximity, sharingState, durationState, kind)

	/**
	 * Kind 6: loads the chat storage page of [exportScope] after [cursor] (the first page when
	 * null); [onResult] gets one Result holding the AccountInfo.
	 */
	constructor(
		repository: ChatRepository,
		cursor: ChatStorageCursor?,
		exportScope: ExportScope,
		viewModel: PttViewModel,
		onResult: aa.Function1,
		@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
		kind: Int,
	) : this(repository, cursor, exportScope, viewModel, onResult, kind)

	/** Kind 2 (PttViewModel.syncOwner, the conversation's "load earlier"): loads the history of [ownerId] one page further back. */
	constructor(
		repository: ChatRepository,
		ownerId: String,
		@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
		kind: Int,
	) : this(repository, ownerId, null, null, null, kind)

	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			2 -> loadEarlierHistory()
			3 -> removeDevice()
			5 -> startSharing()
			else -> loadChatStorage()
		}
	}

	private fun loadEarlierHistory() {
		val repository = first as ChatRepository
		val ownerId = second as String
		// Under the repository lock the conversation's cursor moves to the oldest entry of the page
		// before it (MediaCacheTask's second mode); the timeline is then published down to it.
		repository.api.runLocked(app.chat2.MediaCacheTask(repository, ownerId, 1))
		ChatRepository.updateState(repository)
	}

	private suspend fun removeDevice() {
		val session = second as AccountSession
		val complete = third as aa.Callback
		val api = fourth as DeviceApi
		val deviceId = fifth as String
		// The value, or the failure holder that a kotlin.Result keeps in its place.
		val result: Any = try {
			// CoroutineJob kind 3 checks the id and refuses this device before the request.
			withContext(Dispatchers.IO) {
				CoroutineJob(deviceId, session, api, 3).invokeSuspend(Unit)
			}
			Unit
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			c8.b_2.q(error)
		}
		complete.invoke(m9.m_2(result))
	}

	private fun startSharing() {
		val context = first as Context
		val session = second as AccountSession
		val contactProximity = third as ContactProximity
		val sharingState = fourth as MutableState<Any?>
		val durationState = fifth as w0.c1_2
		val peer = contactProximity.ownerId
		// A row of this account's own share has no one to share back with.
		if (peer == session.accountId) return
		try {
			// The contact's name is not known here, so the share goes out without a label.
			AppHelpers.startTracking(context, peer, null, durationState.g())
			sharingState.value = null
		} catch (refused: IllegalStateException) {
			sharingState.value = refused.message
		} catch (refused: IllegalArgumentException) {
			sharingState.value = refused.message
		}
	}

	private fun loadChatStorage() {
		val repository = first as ChatRepository
		val cursor = second as ChatStorageCursor?
		val exportScope = third as ExportScope
		val onResult = fifth as aa.Function1
		val result: Any = try {
			// Runs under the repository lock; null means the account was closed meanwhile.
			repository.api.runLocked(app.tasks.BackgroundTask(repository, exportScope, cursor, 17)) as AccountInfo?
				?: error("Сеанс завершён")
		} catch (error: CancellationException) {
			throw error
		} catch (error: Exception) {
			c8.b_2.q(error)
		}
		HashUtils.deliver(result, onResult)
	}
}
