/*
 * Runs one of twenty-five coroutine bodies chosen by the integer dispatches, and each body reads
 * its inputs by casting the untyped fields acknowledgedSessions, missedCalls and retryingSince. A
 * caller first builds an instance that holds the inputs. invoke then calls create, which copies
 * those values and the completion into a fresh instance, and runs invokeSuspend on that copy. For
 * bodies 0, 5 to 11 and 17, create puts the coroutine argument into the first field, so those
 * bodies see it as their first value. The bodies cover call audio routes, missed calls, device
 * removal, account restore with decryption of the identity bundle, privacy and appearance
 * requests, update notifications, tracking sessions and small UI state updates.
 */
package app.call.ui

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import background.SessionTask
import app.call.AudioCallAudioRouteSelection
import app.call.CallSession
import app.call.AudioCallManager
import app.call.AudioRoute
import app.call.MissedCallAction
import app.call.AppTask as SessionLoadTask
import com.rennolia.app.service.SignalPollingService
import com.klavsutshub.app.R
import app.chat2.AccountDeletionIntent
import app.chat2.AccountDeletionIntentStore
import app.chat2.AccountIdentity
import app.chat2.BackgroundTask as AccountLoadTask
import app.chat2.AccountRestoreTarget
import app.chat2.AccountSession
import app.chat2.AccountSessionStore
import app.chat2.synchronized as locked
import app.chat2.ChatMessage2
import app.chat2.ChatRepository
import app.chat2.ContactRequestAction as ContactAction
import app.chat2.ContactInfo
import app.chat2.ContactLink
import app.chat2.ContactRequestAction
import data.DeviceApi
import app.chat2.ChatMaintenanceTask as DeviceLoadTask
import app.chat2.KeyCrypto
import app.chat2.LoadResult
import app.chat2.LocationPrivacyContact
import app.chat2.OwnerIdProperty
import app.chat2.OwnerLabelProperty
import app.chat2.ProtocolSupport
import gestures.GestureSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import network.TrackingClient
import org.json.JSONObject
import platform.NotificationAccess
import platform.PeerDiscovery
import tasks.ContextTask
import app.tracking.TrackingMath
import app.tracking.TrackingSession
import app.chat3.ActionDispatcher
import app.chat3.ChatComponents
import ui.MediaExport
import app.chat3.NavTab
import app.chat3.PttViewModel
import app.chat3.VoicePlaybackManager
import app.io.readBounded
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Coroutine bodies of several screens and services; [dispatches] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineJob(
    @JvmField var acknowledgedSessions: Any?,
    @JvmField val missedCalls: Any?,
    @JvmField val retryingSince: Any?,
    private val completion: Continuation<*>?,
    @JvmField val dispatches: Int,
) : (Any?, Continuation<Any?>) -> Any? {

    /**
     * Leaves acknowledgedSessions null. create uses this form for the bodies that take the
     * coroutine argument and then assigns that argument to the field.
     */
    constructor(missedCalls: Any?, retryingSince: Any?, completion: Continuation<*>?, dispatches: Int) :
        this(null, missedCalls, retryingSince, completion, dispatches)

    /** The three values of a body that its callers hand over before it runs (no completion yet). */
    constructor(acknowledgedSessions: Any?, missedCalls: Any?, retryingSince: Any?, dispatches: Int) :
        this(acknowledgedSessions, missedCalls, retryingSince, null, dispatches)

    /**
     * Each call builds a new job through create, so the fields of this template instance are never
     * changed by running a body.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        val job = create(value, completion)
        return when (dispatches) {
            // These bodies hand their value to the caller. For example, body 11 returns its Result
            // pair, body 4 returns the parsed device and body 0 returns the second launched Job.
            0, 4, 11, 12, 14, 17, 23 -> job.invokeSuspend(Unit)
            else -> {
                // The body still runs in full and any exception it throws propagates, but its
                // value is dropped.
                job.invokeSuspend(Unit)
                Unit
            }
        }
    }

    /**
     * Example: with dispatches 5 and value V, the copy is built as (null, missedCalls,
     * retryingSince) and then acknowledgedSessions becomes V, so the template's first field is
     * discarded. A dispatches value below 0 or above 23 becomes 24, which invokeSuspend handles in
     * its else branch.
     */
    fun create(value: Any?, completion: Continuation<*>): CoroutineJob = when (dispatches) {
        // These bodies receive the coroutine argument as their first value.
        0, 5, 6, 7, 8, 9, 10, 11, 17 ->
            CoroutineJob(missedCalls, retryingSince, completion, dispatches).also { it.acknowledgedSessions = value }
        in 1..23 -> CoroutineJob(acknowledgedSessions, missedCalls, retryingSince, completion, dispatches)
        else -> CoroutineJob(acknowledgedSessions, missedCalls, retryingSince, completion, 24)
    }

    /**
     * Runs the body selected by dispatches straight through without reading the result parameter.
     * The value of the last expression in the chosen branch is the return value.
     */
    fun invokeSuspend(result: Any?): Any? {
        return when (dispatches) {
            // Body 0 launches two GestureJob children in the scope taken from the first field.
            // Both use the same source and handler and differ only in the selector 1 or 2.
            0 -> {
                val scope = acknowledgedSessions as CoroutineScope
                val source = missedCalls as GestureSource
                val handler = retryingSince as GestureHandler
                // UNDISPATCHED makes each child run on the caller's thread until its first
                // suspension, so the first child has started before the second is launched.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureJob(source, handler, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = GestureJob(source, handler, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }

            // Body 1 applies a route selection only when the coordinator held in the Ref is the
            // manager's current coordinator and callId matches both the manager and the active
            // call in the UI state. Otherwise the selection is ignored, so callbacks from a call
            // that has ended change nothing.
            1 -> {
                val selection = retryingSince as AudioCallAudioRouteSelection
                val callId = missedCalls as String
                val uiState = AudioCallManager.stateFlow
                val call = uiState.value.call
                // An empty Ref is reported the way an unset lateinit property would be.
                val coordinator = (acknowledgedSessions as Ref.ObjectRef<CallSession?>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property coordinator has not been initialized")
                // Only the coordinator of the current call may update its route.
                if (AudioCallManager.coordinator === coordinator && AudioCallManager.callId == callId &&
                    call.callId == callId && call.isActive()
                ) {
                    // The route is read before the copy replaces the state, so the comparison
                    // below sees the old value.
                    val previousRoute = uiState.value.audioRoute
                    // Mask 130831 keeps every field but speakerphone, desired and actual route and
                    // the available routes.
                    uiState.value = app.call.AudioCallUiState.copy(
                        uiState.value, null, null, null, false,
                        selection.actual == AudioRoute.SPEAKER,
                        selection.desired,
                        selection.actual,
                        selection.available,
                        null, null, null, 0f, false, false, null, null, null, 130831,
                    )
                    // Selecting the route that is already the actual route still refreshes the
                    // state but sends no route_changed signal.
                    if (previousRoute != selection.actual) {
                        AudioCallManager.enqueueSignal(AudioCallManager, "route_changed", null, null, null, null, null, null, null, 254)
                    }
                }
                Unit
            }

            // Body 2 saves the missed-call action under the lock. Failures, including a failed
            // cast of the context or the action, are logged and not rethrown, and the finally
            // block calls onFinished in both cases.
            2 -> {
                val onFinished = retryingSince as () -> Unit
                try {
                    val context = acknowledgedSessions as Context
                    val action = missedCalls as MissedCallAction
                    locked(ContextTask(7, context, action))
                } catch (e: Exception) {
                    Log.w("LarkfieldAudioCall", "Missed-call dismissal was not saved", e)
                } finally {
                    onFinished()
                }
                Unit
            }

            // Body 3 runs both checks before any request, so a malformed id or this phone's own id
            // throws IllegalArgumentException and removes nothing.
            3 -> {
                val session = missedCalls as AccountSession
                val deviceId = acknowledgedSessions as String
                if (!DeviceApi.DEVICE_ID_PATTERN.matches(deviceId)) {
                    throw IllegalArgumentException("Некорректный идентификатор устройства")
                }
                // The current device is refused here, and its message points the user to signing
                // out instead.
                if (deviceId == session.deviceId) {
                    throw IllegalArgumentException("Для этого телефона используйте выход из аккаунта")
                }
                (retryingSince as DeviceApi).removeDevice(session, "/v1/devices/$deviceId", "device-remove")
                Unit
            }

            // Body 4 restores an account. The request carries the trimmed nickname and an auth
            // hash derived from the nickname and the recovery phrase, never the phrase itself.
            4 -> {
                val api = acknowledgedSessions as AccountRestoreTarget
                val nickname = missedCalls as String
                val recoveryPhrase = retryingSince as String
                val model = Build.MODEL
                // The device kind is tablet when the smallest screen width is at least 600 dp, so
                // 600 gives tablet and 599 gives phone.
                val request = JSONObject()
                    .put("nickname", nickname.trim())
                    .put("recovery_auth_token", KeyCrypto.deriveAuthHash(nickname, recoveryPhrase))
                    .put("device_label", Build.MANUFACTURER + " " + model)
                    .put("device_model", model)
                    .put(
                        "device_kind",
                        if (Resources.getSystem().configuration.smallestScreenWidthDp >= 600) "tablet" else "phone",
                    )
                // The capability document is merged into the request before it is posted.
                api.copyInto(request, ProtocolSupport.capabilityDocument())
                val response = api.postJson("/v1/accounts/restore", request)
                val bundle = response.getString("encrypted_identity_bundle")
                val accountNickname = response.getString("nickname")
                // Bundle format: v1.<nonce>.<ciphertext>
                val parts = bundle.split('.')
                // Example: a bundle with three dot-separated parts whose first part is v1 passes.
                // A v2 prefix, or an extra dot that makes four parts, throws.
                if (parts.size != 3 || parts[0] != "v1") {
                    throw IllegalArgumentException("Неподдерживаемый формат ключа аккаунта")
                }
                val decoder = KeyCrypto.urlDecoder
                val nonce = decoder.decode(parts[1])
                // The nonce must be 12 bytes, the IV length passed to GCMParameterSpec below.
                if (nonce.size != 12) {
                    throw IllegalArgumentException("Некорректный nonce ключа аккаунта")
                }
                val ciphertext = decoder.decode(parts[2])
                // A GCM ciphertext must hold at least the 16-byte authentication tag (128 bits),
                // so anything shorter cannot decrypt.
                if (ciphertext.size < 16) {
                    throw IllegalArgumentException("Повреждённый ключ аккаунта")
                }
                // The unwrap key is derived from the nickname returned by the server together with
                // the phrase the user entered.
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    KeyCrypto.deriveWrapKey(accountNickname, recoveryPhrase),
                    GCMParameterSpec(128, nonce),
                )
                // The associated data must equal the value used when encrypting. Otherwise doFinal
                // throws and nothing is restored.
                cipher.updateAAD("acmerelay-account-v1".toByteArray(Charsets.UTF_8))
                // doFinal checks the tag, so a wrong recovery phrase fails here before any JSON is
                // parsed.
                val plain = JSONObject(String(cipher.doFinal(ciphertext), Charsets.UTF_8))
                val publicKey = plain.getString("public_key")
                val identity = AccountIdentity(plain.getString("private_key"), publicKey)
                val expectedPublicKey = response.getString("identity_public_key")
                // Decoding can throw on malformed input, and any such error counts as a mismatch.
                // MessageDigest.isEqual compares the two decoded keys.
                val matches = runCatching {
                    MessageDigest.isEqual(decoder.decode(publicKey), decoder.decode(expectedPublicKey))
                }.getOrDefault(false)
                if (!matches) {
                    throw IllegalArgumentException("Ключ аккаунта не прошёл проверку")
                }
                // The parsed device is this body's value, and invoke returns it to the caller.
                api.parseDevice(response, identity)
            }

            // Body 5 fetches the location privacy list and sorts it by owner label, then by owner
            // id, so two entries labelled the same come out in id order.
            5 -> {
                val repository = retryingSince as ChatRepository
                val result = runCatching {
                    val contacts = repository.requestJson("/v1/privacy/location").getJSONArray("contacts")
                    buildList {
                        for (index in 0 until contacts.length()) {
                            val contact = contacts.getJSONObject(index)
                            add(
                                LocationPrivacyContact(
                                    contact.getString("owner_id"),
                                    contact.getString("owner_label"),
                                    contact.getBoolean("allowed"),
                                )
                            )
                        }
                    }.sortedWith(compareBy(LocationPrivacyContact::ownerLabel, LocationPrivacyContact::ownerId))
                }
                // Sharing is stored only after a successful fetch, and it is enabled when any
                // contact is allowed, so an empty list disables it. The dispatcher receives the
                // success or the failure either way.
                val contacts = result.getOrNull()
                if (contacts != null) {
                    repository.applyLocationSharing(
                        JSONObject().put("location_sharing_enabled", contacts.any { it.allowed })
                    )
                }
                (missedCalls as ActionDispatcher).f(m9.m_2(result.getOrElse { c8.b_2.q(it) }))
                Unit
            }

            // Body 6 sends a DELETE for the card background that also includes the profile photo,
            // then resolves the returned contacts into an appearance.
            6 -> {
                val repository = missedCalls as ChatRepository
                val result = runCatching {
                    repository.resolveAppearance(
                        ChatRepository.parseContacts(
                            repository.requestJson("/v1/accounts/card-background?include_profile_photo=true", "DELETE")
                        )
                    )
                }
                // The appearance is posted only on success, but the dispatcher is told the outcome
                // in both cases.
                result.onSuccess { repository.postAppearance(it) }
                (retryingSince as ActionDispatcher).f(m9.m_2(result.getOrElse { c8.b_2.q(it) }))
                Unit
            }

            // Body 7 does the same as body 6 for the profile photo alone.
            7 -> {
                val repository = missedCalls as ChatRepository
                val result = runCatching {
                    repository.resolveAppearance(
                        ChatRepository.parseContacts(repository.requestJson("/v1/accounts/profile-photo", "DELETE"))
                    )
                }
                result.onSuccess { repository.postAppearance(it) }
                (retryingSince as ActionDispatcher).f(m9.m_2(result.getOrElse { c8.b_2.q(it) }))
                Unit
            }

            // Body 8 receives the MutablePreferences as the coroutine argument and writes the Long
            // value under the given key.
            8 -> {
                (acknowledgedSessions as MutablePreferences)[missedCalls as Preferences.Key<Long>] = retryingSince as Long
                Unit
            }

            // Body 9 checks for an app update. Every failure inside runCatching, including network
            // errors, a bad status and bad JSON, is logged and never thrown.
            9 -> {
                val versionHint = missedCalls as String?
                val service = retryingSince as SignalPollingService
                runCatching {
                    // Trailing slashes are trimmed, so the base URL joins the path with a single
                    // slash.
                    val url = app.api.BackendUrl.resolve("https://nestline.larkfield.example").trimEnd('/') +
                        "/v1/app/update?platform=android&version_code=158"
                    val connection = URL(url).openConnection() as HttpURLConnection
                    try {
                        connection.requestMethod = "GET"
                        connection.connectTimeout = 10000
                        connection.readTimeout = 15000
                        val responseCode = connection.responseCode
                        // A status such as 304 or 500 throws IllegalStateException here, and the
                        // runCatching below catches it.
                        check(responseCode in 200 until 300) { "Update API returned HTTP $responseCode" }
                        // The response body is capped at 1 MiB.
                        val body = connection.inputStream.use {
                            it.readBounded(1048576, connection.contentLengthLong)
                        }
                        val update = JSONObject(body)
                        // When latest_version_code is missing it defaults to 158, which fails the
                        // greater-than-158 test, so no notification is posted.
                        val latestCode = update.optInt("latest_version_code", 158)
                        val latestName = update.optString("latest_version_name").takeUnless { it.isBlank() }
                        // Example: with a blank version name, a null hint and code 160, the label
                        // is "160".
                        val versionLabel = latestName ?: versionHint ?: latestCode.toString()
                        val lastNotifiedCode = service.prefs().getInt("last-update-notification-code-v1", 0)
                        // The stored code stops repeats: if 160 was already announced, 160 is
                        // skipped and 161 is announced.
                        if (update.optBoolean("available", false) && latestCode > 158 && latestCode > lastNotifiedCode) {
                            val status = NotificationAccess.status(service)
                            val importance = status.channelImportance
                            // A null importance counts as allowed and an importance of zero blocks
                            // the notification.
                            if (status.isEnabled() && (importance == null || importance > 0)) {
                                // The code is stored only when the notification can be shown, so
                                // while notifications are off a later check can still announce the
                                // same version.
                                service.prefs().edit()
                                    .putInt("last-update-notification-code-v1", latestCode)
                                    .apply()
                                val manager = service.notificationManager
                                val notification = NotificationCompat.Builder(service, "klavsutshub-updates-v1")
                                    .setSmallIcon(R.drawable.ic_notification_status)
                                    .setContentTitle("Доступна новая версия Blooming K")
                                    .setCategory("recommendation")
                                    .setContentText("Версия $versionLabel. Откройте приложение, чтобы обновить.")
                                    .setStyle(
                                        NotificationCompat.BigTextStyle().bigText(
                                            "Версия $versionLabel готова к установке. Откройте Blooming K, чтобы выполнить безопасное обновление."
                                        )
                                    )
                                    .setContentIntent(service.openAppIntent())
                                    .setAutoCancel(true)
                                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                    .build()
                                // The fixed id makes each newer announcement replace the earlier
                                // notification.
                                manager.notify(4104, notification)
                            }
                        }
                    } finally {
                        // disconnect also runs when the status check or the read throws.
                        connection.disconnect()
                    }
                }.exceptionOrNull()?.let {
                    Log.w("NestlineAlert", "App update notification check failed", it)
                }
                Unit
            }

            // Body 10 deletes a tracking session. Any failure is swallowed and the result is
            // dropped.
            10 -> {
                val client = missedCalls as TrackingClient
                val sessionId = retryingSince as String
                runCatching {
                    client.request("DELETE", "/sessions/$sessionId", null)
                }
                Unit
            }

            // Body 11 reads the store only when the locked load gives nothing or reports no
            // archive, so synced is null whenever an archive is available. The pair comes back
            // wrapped in a Result.
            11 -> {
                val context = missedCalls as Context
                val store = retryingSince as AccountSessionStore
                runCatching {
                    val load = locked(AccountLoadTask(context, 0)) as LoadResult?
                    val synced = if (load == null || !load.archiveAvailable) store.load() else null
                    load to synced
                }
            }

            // Body 12 returns the value of the locked SessionTask built with selector 21.
            12 -> {
                locked(
                    SessionTask(
                        acknowledgedSessions as AccountSessionStore,
                        missedCalls as AccountSession,
                        retryingSince as Application,
                        21,
                    )
                )
            }

            // Body 13 holds SESSION_LOCK while it removes the deletion intent for this account and
            // operation, so no other block locked on SESSION_LOCK can run at the same time.
            13 -> {
                val application = acknowledgedSessions as Application
                val session = missedCalls as AccountSession
                val intent = retryingSince as AccountDeletionIntent
                synchronized(AccountSessionStore.SESSION_LOCK) {
                    AccountDeletionIntentStore(application.noBackupFilesDir, 0)
                        .remove(session.accountId, intent.operationId)
                }
                Unit
            }

            // Body 14 uses the flag to choose the session load or the device load. Only the device
            // path replaces null with an empty result that has archiveAvailable set to true.
            14 -> {
                val session = retryingSince as AccountSession
                val application = missedCalls as Application
                if ((acknowledgedSessions as Ref.BooleanRef).element) {
                    locked(SessionLoadTask(application, session, 2)) as LoadResult?
                } else {
                    locked(DeviceLoadTask(0, application, session.deviceId)) as LoadResult?
                        ?: LoadResult(emptySet(), true)
                }
            }

            // Body 15 refreshes discovery only when elements were added. Example: known {a, b} and
            // current {b, c} gives added {c}, so it refreshes, while current {a} adds nothing and
            // only updates the state.
            15 -> {
                val current = acknowledgedSessions as Set<Any?>
                val known = retryingSince as MutableState<Set<Any?>>
                val added = current - known.value
                known.value = current
                if (added.isNotEmpty()) {
                    (missedCalls as PeerDiscovery).refresh()
                }
                Unit
            }

            // Body 16 rebuilds the voice playback queue for one contact from its messages.
            16 -> {
                val player = retryingSince as VoicePlaybackManager
                val queueId = "chat-voice-" + (acknowledgedSessions as ContactInfo).ownerId
                val messages = missedCalls as ArrayList<ChatMessage2>
                val itemIds = messages.map { "chat-message-" + it.id }
                val queueByItem = player.groupByTrack
                val queued = itemIds.distinct()
                // A queue that did not exist before counts as an empty previous list.
                val previous = player.tracksByGroup.put(queueId, queued).orEmpty()
                // Items of the replaced queue that still point to it are released first.
                val released = previous.filter { queueByItem[it] == queueId }
                for (itemId in released) {
                    queueByItem.remove(itemId)
                }
                // The mapping uses the distinct ids, while the loop below loads a track for every
                // message, duplicates included.
                for (itemId in queued) {
                    queueByItem[itemId] = queueId
                }
                for (message in messages) {
                    // A missing duration is passed as 0.
                    player.loadTrack("chat-message-" + message.id, message.audioBytes, message.mediaDurationSeconds ?: 0, false)
                }
                Unit
            }

            // Body 17 saves the image with the application context and returns the Result, so a
            // failure reaches the caller instead of being thrown.
            17 -> {
                val context = missedCalls as Context
                val image = retryingSince as ByteArray
                runCatching {
                    MediaExport.saveImageToGallery(context.applicationContext, image)
                }
            }

            // Body 18 clears the sending flag before anything else, so it is reset on success and
            // on failure alike.
            18 -> {
                val sending = retryingSince as MutableState<Boolean>
                sending.value = false
                if ((acknowledgedSessions as Result<*>).isFailure) {
                    Toast.makeText(missedCalls as Context, "Не удалось отправить PTT", Toast.LENGTH_SHORT).show()
                }
                Unit
            }

            // Body 19 shows the error once, then writes a state with a null message that keeps the
            // saving flag, so the toast is not shown again.
            19 -> {
                val state = acknowledgedSessions as MutableState<app.chat3.AvatarAppearanceUiState>
                val errorMessage = state.value.errorMessage
                if (errorMessage != null) {
                    Toast.makeText(missedCalls as Context, errorMessage, Toast.LENGTH_LONG).show()
                    val errorState = (retryingSince as PttViewModel).errorState
                    errorState.value = app.chat3.AvatarAppearanceUiState((errorState.value as app.chat3.AvatarAppearanceUiState).saving, null)
                }
                Unit
            }

            // Body 20 opens the map only while the MAP tab is selected and a contact is present
            // but not visible.
            20 -> {
                val tab = retryingSince as MutableState<NavTab>
                if (tab.value == NavTab.MAP) {
                    val contact = acknowledgedSessions as ContactInfo?
                    if (contact != null && !contact.visible) {
                        (missedCalls as PttViewModel).openMap()
                    }
                }
                Unit
            }

            // Body 21 builds a client on the application context. Unlike body 10, it does not
            // catch request failures, so they propagate.
            21 -> {
                val applicationContext = (acknowledgedSessions as Context).applicationContext
                TrackingClient(29, applicationContext, missedCalls as AccountSession)
                    .request("DELETE", "/sessions/" + (retryingSince as TrackingSession).id, null)
                Unit
            }

            // Body 22 applies the interval only when validUpdateIntervals contains it. Otherwise
            // the interval state is left as it was and saved is set to false.
            22 -> {
                val saved = retryingSince as MutableState<Boolean>
                val interval = acknowledgedSessions as Int?
                if (TrackingMath.validUpdateIntervals.contains(interval)) {
                    (missedCalls as MutableState<Int>).value = interval!!
                    // The saved flag is set only after the new interval is stored.
                    saved.value = true
                } else {
                    saved.value = false
                }
                Unit
            }

            // Body 23 throws IllegalStateException when the view model has no session, and
            // otherwise returns the value of updateLink.
            23 -> {
                val repository = checkNotNull((acknowledgedSessions as PttViewModel).session)
                repository.updateLink(missedCalls as ContactLink, retryingSince as ContactRequestAction)
            }

            else -> {
                // The else branch covers 24 and any value that create mapped to 24. Once the view
                // model is closed, the callback is skipped.
                if (!(acknowledgedSessions as PttViewModel).closed) {
                    (missedCalls as (ContactRequestAction) -> Unit)(retryingSince as ContactRequestAction)
                }
                Unit
            }
        }
    }
}
