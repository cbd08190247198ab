/*
 * Dispatches on kind to six unrelated callbacks. They merge a server snapshot into the family room
 * state, apply a ringtone-picker result, toggle the message overlay card, react to a microphone
 * start outcome, store a page of pending chat edits, and place box-layout children. Captured
 * values come in six positional slots and are cast per branch, so a caller must fill them in that
 * branch's order, or invoke throws ClassCastException. Kind 0 returns the rebuilt room, and every
 * other branch returns Unit.
 */
package app.chat2

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.sorting.ComparatorFactory
import app.chat3.ChatComponents
import app.battery.SortingComparator
import app.alert.NotificationPrefs
import call.RingtoneVolume as CallRingtoneConfig
import app.call.CallRingtonePlayer
import app.call.RingtoneSettingsStore
import com.rennolia.app.service.SignalPollingService
import kotlin.jvm.internal.Ref

/** Shared callback; [kind] selects which branch runs and how the captured values are read. */
class SettingsActionHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 gets the previous room as arg. It applies the transform, runs the
                // history-store transaction on the result, and then rebuilds the room from server
                // data plus local-only messages.
                val provider = first as ChatRepository
                val transform = second as (FamilyRoomState) -> FamilyRoomState
                val cursor = third as Long?
                val serverMessages = fourth as List<ChatMessage2>
                val serverCalls = fifth as List<CallEntry>
                val removedIds = sixth as Set<String>
                val previous = arg as FamilyRoomState
                val store = provider.getHistoryStore()
                val room = transform(previous)
                val merged = store.runTransaction(SignalWorkContinuation(store, room, previous, cursor, 8)) as FamilyRoomState
                // Messages with the "local-chat-" id prefix are kept from the merged room. Every
                // other message comes only from serverMessages, so server data replaces the rest.
                val localMessages = (merged.chatMessages as List<ChatMessage2>).filter { it.id.startsWith("local-chat-") }
                val sortedMessages = (serverMessages + localMessages).sortedWith(provider.messageOrder)
                val callOrder = ComparatorFactory(13)
                // Calls are sorted afresh through SortingComparator. Messages use the repository's
                // messageOrder.
                val sortedCalls = serverCalls.sortedWith(SortingComparator(6, callOrder))
                val restoredIds = merged.locallyRestoredMessageIds
                // Example: server ids {a, b, c}, merged ids {a} and removed ids {c} add {b} to the
                // restored ids.
                val serverIds = serverMessages.map { it.id }.toSet()
                val mergedIds = (merged.chatMessages as List<ChatMessage2>).map { it.id }.toSet()
                // Server ids missing from the merged room, except removed ones, join the locally restored ids.
                return merged.rebuild(
                    chatMessages = sortedMessages,
                    chatCalls = sortedCalls,
                    locallyRestoredMessageIds = restoredIds + (serverIds - mergedIds - removedIds),
                    connectionState = provider.connectionLifecycle.stateFor(provider.getHistoryStore()),
                )
            }
            1 -> {
                // Kind 1 handles the ringtone picker result. A missing data intent or a missing
                // picked URI leaves every state and preference unchanged.
                val settings = first as RingtoneSettingsStore
                val player = second as CallRingtonePlayer
                val currentUri = third as MutableState<String?>
                val applicationContext = fourth as Context
                val currentTitle = fifth as MutableState<String>
                val currentVolume = sixth as State<Float>
                val result = arg as ActivityResult
                val intent = result.data
                // API 33 and later use the typed getParcelableExtra overload. Older releases use
                // the deprecated untyped one.
                val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    intent?.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI", Uri::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent?.getParcelableExtra<Uri>("android.intent.extra.ringtone.PICKED_URI")
                }
                if (uri != null) {
                    currentUri.value = uri.toString()
                    // The saved value is read back from state. A blank value removes the
                    // "ringtone-uri" key instead of storing it.
                    val current = currentUri.value
                    val edit = settings.preferences.edit()
                    if (!current.isNullOrBlank()) {
                        edit.putString("ringtone-uri", current)
                    } else {
                        edit.remove("ringtone-uri")
                    }
                    edit.apply()
                    // A failing or null ringtone lookup falls back to the fixed title, so a title
                    // is always set.
                    val title = runCatching {
                        RingtoneManager.getRingtone(applicationContext, uri)?.getTitle(applicationContext)
                    }.getOrNull()
                    currentTitle.value = title ?: "Выбранный звонок"
                    // Plays a preview with the new URI and the volume the state holds at that
                    // moment.
                    player.play(CallRingtoneConfig(currentUri.value, currentVolume.value))
                }
                return Unit
            }
            2 -> {
                // Kind 2 gets the requested switch position as arg. Turning it off always saves
                // false and syncs.
                val notificationPrefs = first as NotificationPrefs
                val context = second as Context
                val dialogState = third as ManagedActivityResultLauncher<Intent, ActivityResult>
                val overlayEnabled = fourth as MutableState<Boolean>
                val canDrawOverlays = fifth as State<Boolean>
                val awaitingOverlayPermission = sixth as MutableState<Boolean>
                if (!(arg as Boolean)) {
                    overlayEnabled.value = false
                    notificationPrefs.saveOption("message-overlay-card-v1", false)
                } else {
                    // Without overlay permission, this branch marks the permission as awaited and
                    // opens the system overlay settings for this package. It returns early, so
                    // nothing is saved or synced.
                    if (!canDrawOverlays.value) {
                        awaitingOverlayPermission.value = true
                        dialogState.launch(
                            Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.packageName))
                        )
                        return Unit
                    }
                    overlayEnabled.value = true
                    notificationPrefs.saveOption("message-overlay-card-v1", true)
                }
                // Sync runs after a disable and after an enable that already had permission.
                SignalPollingService.sync(context.applicationContext)
                return Unit
            }
            3 -> {
                val context = first as Context
                val starting = second as MutableState<Boolean>
                val recording = third as MutableState<Boolean>
                val recordingPath = fourth as MutableState<String?>
                val recordingActive = fifth as MutableState<Boolean>
                val micPermissionGranted = sixth as MutableState<Boolean>
                // Kind 3 gets the start outcome as arg. A null error means the recording started.
                val error = arg as Throwable?
                ChatComponents.setBoolValue(starting, false)
                if (error == null) {
                    ChatComponents.setFlagValue2(recording, true)
                } else {
                    // On failure the path is cleared and recording is marked inactive. A
                    // SecurityException also marks microphone permission as not granted. Both
                    // toasts use duration 1, which is Toast.LENGTH_LONG.
                    recordingPath.value = null
                    ChatComponents.setToggleValue(recordingActive, false)
                    if (error is SecurityException) {
                        micPermissionGranted.value = false
                        Toast.makeText(context, "Для голосового сообщения нужен доступ к микрофону", 1).show()
                    } else {
                        Toast.makeText(context, "Не удалось включить микрофон", 1).show()
                    }
                }
                return Unit
            }
            4 -> {
                val refreshCallJournal = first as State<Boolean>
                val hasMoreCallJournal = second as MutableState<Boolean>
                val cursor = third as Long?
                val pendingEdits = fourth as MutableState<List<PendingChatEdit>>
                val recordNextAfterMs = fifth as MutableState<Any?>
                val recordCallJournalError = sixth as MutableState<String?>
                val result = arg as Result<PendingChatEditPage>
                // Kind 4 ignores the result entirely unless refreshCallJournal is true.
                if (refreshCallJournal.value) {
                    // hasMoreCallJournal is reset to false before the outcome is read, and nothing
                    // in this branch sets it back to true.
                    hasMoreCallJournal.value = false
                    result.onSuccess { page ->
                        val entries = if (cursor == null) {
                            page.entries as List<PendingChatEdit>
                        } else {
                            (pendingEdits.value + page.entries as List<PendingChatEdit>).distinctBy { it.deviceKey() }
                        }
                        pendingEdits.value = entries
                        recordNextAfterMs.value = page.nextAfter
                    }
                    // A failure sets the error text. A success does not clear an earlier error.
                    if (result.exceptionOrNull() != null) {
                        recordCallJournalError.value = "Не удалось прочитать сохранённые правки"
                    }
                }
                return Unit
            }
            else -> {
                // The last branch covers any other kind and places each child of a box. It pairs
                // placeables[i] with measurables[i] and applies the shared offsets and the
                // policy's alignment.
                val placeables = first as Array<Placeable?>
                val measurables = second as List<Measurable>
                val measureScope = third as MeasureScope
                val offsetX = fourth as Ref.IntRef
                val offsetY = fifth as Ref.IntRef
                val childData = sixth as BoxMeasurePolicy
                val layout = arg as Placeable.PlacementScope
                val length = placeables.size
                var index = 0
                var measurableIndex = 0
                while (index < length) {
                    // Every slot must be filled by the time of placement, since a null here fails
                    // the cast.
                    val placeable = placeables[index] as Placeable
                    layout.placeInBox(
                        placeable,
                        measurables[measurableIndex],
                        measureScope.layoutDirection,
                        offsetX.element,
                        offsetY.element,
                        childData.alignment
                    )
                    // Both indices advance together, so measurables needs at least as many entries
                    // as placeables.
                    index++
                    measurableIndex++
                }
                return Unit
            }
        }
    }
}
