package app.chat3

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.record
import androidx.compose.ui.unit.sp
import app.chat2.ChatMessage2
import composestub.ModifierInfo
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import x.u_2

// The pieces of MessageBubble: media, voice, file, text and meta rows of one chat message.

private val TIME_OF_DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
private val DAY_AND_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy · HH:mm")

/** "HH:mm" for a message sent on the day of nowMillis, otherwise "dd.MM.yyyy · HH:mm" (device zone). */
internal fun formatMessageTime(timeMillis: Long, nowMillis: Long): String {
    val zone = ZoneId.systemDefault()
    val time = Instant.ofEpochMilli(timeMillis).atZone(zone)
    val today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate()
    return if (time.toLocalDate() == today) time.format(TIME_OF_DAY) else time.format(DAY_AND_TIME)
}

/** The palette's muted colour, for secondary text. */
@Composable
internal fun secondaryTextColor(): Color = Color(LocalChatColors.current.muted)

/** The background of a reaction chip. */
@Composable
internal fun reactionChipColor(): Color = Color(LocalChatColors.current.control)

/** The container colour of dialogs. */
@Composable
internal fun dialogContainerColor(): Color = Color(LocalChatColors.current.dialogContainer)

internal val deleteDialogTitle: () -> Unit = { Text("Удалить сообщение?") }

internal val deleteDialogText: () -> Unit = { Text("Сообщение будет удалено.") }

/** A long press on the element: recorded as its press action, which calls onHeld while enabled. */
internal fun Modifier.pressAndHold(enabled: Boolean, onHeld: () -> Unit): Modifier =
    this.record(ModifierInfo.clickable(null, enabled, onHeld))

/** The image bytes decoded once per byte array (at most 2048 px a side); null when they do not decode. */
@Composable
internal fun rememberDecodedBitmap(bytes: ByteArray): Bitmap? = remember(bytes) { ImageDecoder.decodeSampled(2048, bytes) }

/** A message image; a press opens it. */
@Composable
internal fun ChatImage(bitmap: ImageBitmap, onClick: () -> Unit, modifier: Modifier) {
    Image(bitmap = bitmap, contentDescription = "Изображение", modifier = modifier.clickable(onClick = onClick))
}

/** Shows the message's image in the full-screen preview. */
internal fun openImagePreview(
    listState: u_2,
    message: ChatMessage2,
    previewImageBytes: MutableState<ByteArray?>,
    previewMessageId: MutableState<String?>,
) {
    val bytes = message.imageBytes ?: return
    previewImageBytes.value = bytes
    previewMessageId.value = message.id
}

/** "m:ss" of a duration in seconds. */
private fun formatDuration(seconds: Int): String {
    val total = seconds.coerceAtLeast(0)
    return "%d:%02d".format(total / 60, total % 60)
}

/** A voice message: its play button, its length and whether it has been listened to. */
@Composable
internal fun VoiceMessagePlayer(
    messageId: String,
    audioBytes: ByteArray?,
    durationSeconds: Int,
    waveform: List<*>?,
    listened: Boolean,
    onPlay: () -> Unit,
) {
    Row(modifier = Modifier.testTag("voice-message-$messageId")) {
        TextButton(onClick = onPlay, enabled = audioBytes != null) {
            Text("Воспроизвести")
        }
        Text(formatDuration(durationSeconds), color = secondaryTextColor(), fontSize = 13.sp)
        if (listened) {
            Text("Прослушано", color = secondaryTextColor(), fontSize = 12.sp)
        }
    }
}

/** "12 КБ" style size of a file. */
private fun formatSize(bytes: Int): String = when {
    bytes >= 1024 * 1024 -> "%.1f МБ".format(bytes / (1024f * 1024f))
    bytes >= 1024 -> "${bytes / 1024} КБ"
    else -> "$bytes Б"
}

/** A file attachment: its name, type and size; a press opens it. */
@Composable
internal fun FileAttachment(fileName: String, mimeType: String, sizeBytes: Int, onOpen: () -> Unit) {
    TextButton(onClick = onOpen, modifier = Modifier.testTag("message-file-$fileName")) {
        Column {
            Text(fileName, fontSize = 15.sp)
            Text("$mimeType · ${formatSize(sizeBytes)}", color = secondaryTextColor(), fontSize = 12.sp)
        }
    }
}

/** The message text, its links as buttons, and the copy menu while it is open. */
@Composable
internal fun MessageText(
    text: String,
    menuOpen: Boolean,
    onOpenMenu: () -> Unit,
    onDismissMenu: () -> Unit,
    onCopy: () -> Unit,
    onOpenLink: (String) -> Unit,
    modifier: Modifier,
) {
    Text(text = text, modifier = modifier.clickable(onClick = onOpenMenu), color = primaryTextColor(), fontSize = 15.sp)
    for (link in findLinks(text)) {
        TextButton(onClick = { onOpenLink(link) }) { Text(link) }
    }
    if (menuOpen) {
        TextButton(onClick = onCopy, modifier = Modifier.testTag("message-copy")) { Text("Копировать") }
        TextButton(onClick = onDismissMenu) { Text("Закрыть") }
    }
}

/** The http(s) links in a text, with sentence punctuation trimmed from their ends. */
private fun findLinks(text: String): List<String> =
    Regex("https?://\\S+").findAll(text)
        .map { it.value.trimEnd { c -> c in MessageText.trailingPunctuation } }
        .filter { it.length > "https://".length }
        .toList()

/** The message text with its meta row. */
@Composable
internal fun MessageTextWithMeta(
    text: String,
    message: ChatMessage2,
    isOutgoing: Boolean,
    time: String,
    menuOpen: Boolean,
    onOpenMenu: () -> Unit,
    onDismissMenu: () -> Unit,
    onCopy: () -> Unit,
    onOpenLink: (String) -> Unit,
    onRetry: () -> Unit,
    onCancelSending: () -> Unit,
    onStatusClick: () -> Unit,
    tag: String,
) {
    MessageText(text, menuOpen, onOpenMenu, onDismissMenu, onCopy, onOpenLink, Modifier.testTag(tag))
    MessageMeta(message, isOutgoing, time, false, false, onRetry, onCancelSending, onStatusClick, Modifier)
}

/**
 * The meta row of a message: its time, "изменено" when edited, and for an outgoing message its
 * delivery state; a failed send offers retry and cancel.
 */
@Composable
internal fun MessageMeta(
    message: ChatMessage2,
    isOutgoing: Boolean,
    time: String,
    editing: Boolean,
    saving: Boolean,
    onRetry: () -> Unit,
    onCancelSending: () -> Unit,
    onStatusClick: () -> Unit,
    modifier: Modifier,
) {
    Row(modifier = modifier.testTag("message-meta-${message.id}")) {
        Text(time, color = secondaryTextColor(), fontSize = 11.sp)
        if (message.updatedAt != null) {
            Text("изменено", color = secondaryTextColor(), fontSize = 11.sp)
        }
        if (editing) {
            Text(if (saving) "Сохранение…" else "Редактирование", color = secondaryTextColor(), fontSize = 11.sp)
        }
        if (isOutgoing) {
            when {
                message.sendFailed -> {
                    Text("Не отправлено", color = secondaryTextColor(), fontSize = 11.sp)
                    TextButton(onClick = onRetry) { Text("Повторить") }
                    TextButton(onClick = onCancelSending) { Text("Отменить") }
                }
                message.isSending -> Text("Отправка…", color = secondaryTextColor(), fontSize = 11.sp)
                else -> {
                    val status = when {
                        message.readAt != null -> "Прочитано"
                        message.deliveredAt != null -> "Доставлено"
                        else -> "Отправлено"
                    }
                    TextButton(onClick = onStatusClick) { Text(status) }
                }
            }
        }
    }
}

/**
 * MessageBubble as the content lambda the message row (ProfileScreen) hands to AnimatedVisibility:
 * (scope, composer, changed) runs the bubble with the captured arguments, in MessageBubble's order.
 */
@Suppress("UNCHECKED_CAST")
internal class MessageBubble(
    private val maxWidth: Float,
    private val message: ChatMessage2,
    private val messageBounds: Any,
    private val highlightedMessageId: Any,
    private val highlightedBounds: Any,
    private val shape: Any,
    private val isOutgoing: Boolean,
    private val menuMessageId: Any,
    private val deleteDialogMessageKey: Any,
    private val highlightVisible: Any,
    private val haptics: Any,
    private val isImageBubble: Boolean,
    private val deleteForEveryone: Any,
    private val deletingMessageId: Any,
    private val editingMessageId: Any,
    private val onPlayVoice: Any,
    private val separateMeta: Boolean,
    private val focusRequester: Any,
    private val editText: Any,
    private val context: android.content.Context,
    private val copiedMessageId: Any,
    private val onRetry: Any,
    private val onCancelSending: Any,
    private val onStatusClick: Any,
    private val roomState: app.chat2.FamilyRoomState,
    private val fallbackContact: app.chat2.ContactInfo,
    private val previewImageBytes: Any,
    private val imageViewer: Any,
    private val previewMessageId: Any,
    private val onOpenFile: Any,
    private val isSavingEdit: Any,
    private val nowMillis: Any,
    private val onReactionClick: Any,
    private val onDelete: Any,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (scope as androidx.compose.animation.AnimatedVisibilityScope).MessageBubble(
            androidx.compose.ui.unit.Dp(maxWidth),
            message,
            messageBounds as MutableState<Map<String, androidx.compose.ui.geometry.Rect>>,
            highlightedMessageId as MutableState<String?>,
            highlightedBounds as MutableState<androidx.compose.ui.geometry.Rect?>,
            shape as androidx.compose.foundation.shape.RoundedCornerShape,
            isOutgoing,
            menuMessageId as MutableState<String?>,
            deleteDialogMessageKey as MutableState<String?>,
            highlightVisible as MutableState<Boolean>,
            haptics as androidx.compose.ui.hapticfeedback.HapticFeedback,
            isImageBubble,
            deleteForEveryone as MutableState<Boolean>,
            deletingMessageId as MutableState<String?>,
            editingMessageId as MutableState<String?>,
            onPlayVoice as (ChatMessage2) -> Unit,
            separateMeta,
            focusRequester as androidx.compose.ui.focus.FocusRequester,
            editText as MutableState<String>,
            context,
            copiedMessageId as MutableState<String?>,
            onRetry as (ChatMessage2) -> Unit,
            onCancelSending as (ChatMessage2) -> Unit,
            onStatusClick as () -> Unit,
            roomState,
            fallbackContact,
            previewImageBytes as MutableState<ByteArray?>,
            imageViewer as u_2,
            previewMessageId as MutableState<String?>,
            onOpenFile as (ByteArray, String) -> Unit,
            isSavingEdit as MutableState<Boolean>,
            nowMillis as MutableState<Long>,
            onReactionClick as (ChatMessage2, String) -> Unit,
            onDelete as (ChatMessage2, Boolean) -> Unit,
        )
    }
}
