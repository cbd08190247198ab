/*
 * Suspend helpers that run chat work off the UI and report back through callbacks or Compose
 * state. Message edits build an encrypted edit record, require the repository to accept it and
 * then drain the outbox. Account restore and fragment saving run blocking work on a background
 * dispatcher and turn failures into a message. Three mutation runners let a newer request displace
 * a running one and then serialize the actions under the queue's lock. The remaining helpers
 * stream the animator duration scale on each change signal and cache decoded audio waveforms by
 * content.
 */
package app.chat2

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat3.WaveformExtractor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import n.i0_2
import n.j0_2
import n.k0_2
import n.l0_2
import p.e1_2
import p.g1_2
import p.h1_2
import u0.e0_2
import u0.f0_2
import w0.b1_2

internal suspend fun editMessage(
    message: ChatMessage2,
    text: String,
    repo: ChatRepository,
    localId: String,
    recipientId: String,
    finalText: String,
    timestamp: String,
) {
    try {
        var body = text
        val recipient = message.recipientOwnerId ?: error("У сообщения нет адресата")
        val attachmentId = message.mediaId
        // Only attachment messages get a media key; plain text is sent as typed. Image captions
        // carry no file name, files need a stored name, and audio cannot be captioned.
        if (attachmentId != null) {
            body =
                when {
                    message.mediaMimeType?.startsWith("image/") == true -> {
                        MediaAttachments.buildMediaKey(
                            AttachmentKind.IMAGE,
                            MediaAttachments.normalizeCaption(body),
                            null,
                        )
                    }

                    message.mediaMimeType?.startsWith("audio/") == true ->
                        error("Audio captions are unavailable")

                    else -> {
                        val name = message.fileName ?: error("Attachment metadata is unavailable")
                        MediaAttachments.buildMediaKey(
                            AttachmentKind.FILE,
                            MediaAttachments.normalizeCaption(body),
                            MediaAttachments.sanitizeFileName(name),
                        )
                    }
                }
        }
        val contact = repo.buildContactKey(recipient)
        // `check` needs `deleteRecord` to return true; a false result throws
        // IllegalStateException, which the catch below handles like any other failure.
        check(
            repo.getState().deleteRecord(
                ChatMessage(
                    timestamp = localId,
                    type = MessageType.CHAT_EDIT,
                    account = recipientId,
                    targetRecipientOwnerId = finalText,
                    msgAccount = recipient,
                    encryptedContent = contact.crypto.encrypt(body),
                    nonceHex = message.updatedAt ?: "none",
                    createdAt = contact.createdAtMillis,
                    publicKeyPem = contact.publicKey,
                ),
            ),
        )
        repo.drainOutbox()
    } catch (error: Exception) {
        Log.e("ChatRelayServer", "Chat message edit failed", error)
        // The post happens under the api lock, and only while the api is open and this edit's
        // timestamp is still the pending token, so a stale edit posts nothing.
        synchronized(repo.api.lock) {
            if (!repo.api.closed && (timestamp == repo.pendingToken)) {
                repo.api.post(RoomMutation(timestamp, 10))
            }
        }
        // The id leaves the editing set only on failure; the success path leaves it alone.
        repo.editingMessageIds.remove(finalText)
    }
}

internal suspend fun restoreAccount(
    callback: (RestoredAccount) -> Unit,
    target: AccountRestoreTarget,
    nickname: MutableState<String>,
    key: MutableState<String>,
    error: MutableState<String>,
    loading: MutableState<Boolean>,
) {
    val outcome =
        runCatching {
            // Both fields are read before switching dispatchers, so the IO block restores with the
            // values present at call time.
            val n = nickname.value
            val k = key.value
            withContext(Dispatchers.IO) {
                restoreSession(target, n, k)
            }
        }
    outcome.onSuccess { callback(it) }
    outcome.exceptionOrNull()?.let { failure ->
        error.value = failure.message ?: "Не удалось подключить аккаунт"
    }
    // Cleared on success and on failure alike.
    loading.value = false
}

private suspend fun saveFragment(
    callback: (Uri) -> Unit,
    bitmap: Bitmap,
    first: MutableState<Any?>,
    m11: b1_2,
    mediaId: MutableState<Any?>,
    toast: MutableState<Boolean>,
    context: Context,
) {
    val outcome = withContext(Dispatchers.Default) { saveBitmapFragment(bitmap, first, m11, mediaId) }
    // The progress flag is cleared before either outcome is handled.
    toast.value = false

    outcome.onSuccess { callback(it) }
    outcome.exceptionOrNull()?.let { failure ->
        Toast
            .makeText(
                context,
                failure.message ?: "Не удалось сохранить фрагмент",
                Toast.LENGTH_LONG,
            ).show()
    }
}

private suspend fun <R> runPrioritizedMutation(
    queue: l0_2,
    priority: i0_2,
    action: suspend () -> R,
    scope: CoroutineScope,
): R {
    // `!!` means the scope must carry a Job, and that Job is what a later request cancels.
    val request = k0_2(priority, scope.coroutineContext[Job]!!)
    while (true) {
        val previous = queue.a.get()
        // A request is refused when it compares lower than the current one. For equal priorities
        // the newcomer wins and the old job is cancelled.
        if (previous?.a?.let { request.a < it } == true) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // If another request slips in between the read and this compare-and-set, the loop rereads
        // and checks priority again.
        if (queue.a.compareAndSet(previous, request)) {
            previous?.b?.cancel(j0_2("Mutation interrupted"))
            break
        }
    }
    // Displacing a request only cancels its job; actions still run one at a time under the lock.
    return queue.b.withLock {
        try {
            action()
        } finally {
            // The slot is cleared only while it still holds this request. If a newer request has
            // taken it, the loop stops and leaves that request in place.
            while (!queue.a.compareAndSet(request, null) && queue.a.get() == request) {
                // State changed concurrently; retry only if this request is still current.
            }
        }
    }
}

internal suspend fun <R> runEnqueuedMutation(
    queue: h1_2,
    priority: e1_2,
    action: suspend () -> R,
    scope: CoroutineScope,
): R {
    val request = g1_2(priority, scope.coroutineContext[Job]!!)
    // Registration goes through the queue's own call before the lock; cleanup below matches the
    // other runners.
    h1_2.a(queue, request)
    return queue.b.withLock {
        try {
            action()
        } finally {
            while (!queue.a.compareAndSet(request, null) && queue.a.get() == request) {
                // State changed concurrently; retry only if this request is still current.
            }
        }
    }
}

private suspend fun <R> runCancellingMutation(
    queue: f0_2,
    priority: e1_2,
    action: suspend () -> R,
    scope: CoroutineScope,
): R {
    val request = e0_2(priority, scope.coroutineContext[Job]!!)
    while (true) {
        val previous = queue.a.get()
        if (previous?.a?.let { request.a < it } == true) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (queue.a.compareAndSet(previous, request)) {
            // Same displacement rule as the prioritized runner, but the old job is cancelled with
            // no cause.
            previous?.b?.cancel()
            break
        }
    }
    return queue.b.withLock {
        try {
            action()
        } finally {
            while (!queue.a.compareAndSet(request, null) && queue.a.get() == request) {
                // State changed concurrently; retry only if this request is still current.
            }
        }
    }
}

private suspend fun Context.observeAnimatorScale(
    resolver: ContentResolver,
    settingUri: Uri,
    observer: ContentObserver,
    collector: FlowCollector<Float>,
    scaleSource: Channel<Unit>,
) {
    // Registered before the first read and unregistered in `finally`, so cancelling the collector
    // always removes the observer.
    resolver.registerContentObserver(settingUri, false, observer)
    try {
        // Each change signal re-reads the current scale and emits it.
        val iterator = scaleSource.iterator()
        // The loop ends when the signal channel closes. The scale is read from the context's own
        // resolver, defaulting to 1 when the setting is absent.
        while (iterator.hasNext()) {
            iterator.next()
            collector.emit(
                this.contentResolver
                    .run {
                        Settings.Global.getFloat(
                            this,
                            Settings.Global.ANIMATOR_DURATION_SCALE,
                            1f,
                        )
                    },
            )
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}

private suspend fun Context.extractWaveformCached(
    bytes: ByteArray,
): List<Int> {
    // A 4096-byte clip gets the key "4096:" followed by its content hash, so equal bytes share one
    // entry.
    val key = "${bytes.size}:${bytes.contentHashCode()}"
    val cache = WaveformExtractor.decoderSpec
    synchronized(cache) { cache.get(key)?.let { return it } }

    return WaveformExtractor.monitor.withLock {
        // Checked again under the mutex, so concurrent callers for the same clip decode it only
        // once.
        synchronized(cache) { cache.get(key) }?.let { return it }
        runCatching { WaveformExtractor.extractWaveform(this, bytes) as List<Int> }
            .onSuccess { samples ->
                if (samples.isNotEmpty()) {
                    synchronized(cache) { cache.put(key, samples) }
                }
            }.getOrDefault(emptyList())
    }
}
