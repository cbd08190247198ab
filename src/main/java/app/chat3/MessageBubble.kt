/*
 * Draws one chat message as a bubble, showing in order an optional reply quote, image, voice
 * player, file card or missing-media note, then text or an inline edit field, a meta row, upload
 * progress and reaction counts. A delete confirmation dialog sits beside the bubble. All
 * interaction state lives in MutableState holders owned by the caller and possibly shared across
 * bubbles; this function reads them to choose what to show and writes them to drive the menu,
 * highlight, copy, edit and delete flows. A long press fills the menu and highlight states, using
 * the window bounds each bubble records in messageBounds on every layout pass. Playing, retrying,
 * cancelling, opening files, reacting and deleting go through the callback parameters.
 */
package app.chat3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.ChatMessage2
import app.chat2.ChatReaction
import app.chat2.ContactInfo
import app.chat2.FamilyRoomState
import app.chat2.canReact
import app.chat2.isAudioAttachment
import x.u_2

/**
 * Composable extension on AnimatedVisibilityScope that lays out one message and its delete dialog.
 * Most parameters are shared MutableState holders, so writes here, such as setting menuMessageId
 * or deletingMessageId, are seen by every composable given the same holder. Flags such as
 * isImageBubble, separateMeta and isOutgoing are decided by the caller and only steer layout and
 * colours.
 */
@Suppress("FunctionName")
@Composable
internal fun AnimatedVisibilityScope.MessageBubble(
    maxWidth: Dp,
    message: ChatMessage2,
    messageBounds: MutableState<Map<String, Rect>>,
    highlightedMessageId: MutableState<String?>,
    highlightedBounds: MutableState<Rect?>,
    shape: RoundedCornerShape,
    isOutgoing: Boolean,
    menuMessageId: MutableState<String?>,
    deleteDialogMessageKey: MutableState<String?>,
    highlightVisible: MutableState<Boolean>,
    haptics: HapticFeedback,
    isImageBubble: Boolean,
    deleteForEveryone: MutableState<Boolean>,
    deletingMessageId: MutableState<String?>,
    editingMessageId: MutableState<String?>,
    onPlayVoice: (ChatMessage2) -> Unit,
    separateMeta: Boolean,
    focusRequester: FocusRequester,
    editText: MutableState<String>,
    context: Context,
    copiedMessageId: MutableState<String?>,
    onRetry: (ChatMessage2) -> Unit,
    onCancelSending: (ChatMessage2) -> Unit,
    onStatusClick: () -> Unit,
    roomState: FamilyRoomState,
    fallbackContact: ContactInfo,
    previewImageBytes: MutableState<ByteArray?>,
    imageViewer: u_2,
    previewMessageId: MutableState<String?>,
    onOpenFile: (ByteArray, String) -> Unit,
    isSavingEdit: MutableState<Boolean>,
    nowMillis: MutableState<Long>,
    onReactionClick: (ChatMessage2, String) -> Unit,
    onDelete: (ChatMessage2, Boolean) -> Unit,
)
{
    // Copying the message fields into local vals lets the later null checks smart-cast them. The
    // click lambdas, such as onOpenFile(fileBytes, fileName), then capture non-null values.
    val id = message.id
    val text = message.text
    val fileName = message.fileName
    val fileBytes = message.fileBytes
    val imageBytes = message.imageBytes
    val sending = message.isSending
    val time = message.createdAtEpochMillis

    // Long press is available only for settled messages when nothing else is in progress
    val canHold = !sending && !message.isDeleted &&
        deletingMessageId.value == null && editingMessageId.value == null

    // The Box holds the bubble Column and, as a sibling, the delete AlertDialog, so the dialog is
    // composed per message and keyed on this message's stableKey.
    Box {
        // Modifier order matters here. Bounds are measured before clipping, clip comes before
        // background so the fill follows the rounded shape, and pressAndHold comes before padding
        // so the whole bubble, padding included, takes the long press.
        Column(
            modifier = Modifier
                .widthIn(max = maxWidth)
                .testTag("message-bubble-$id")
                .onGloballyPositioned { coordinates ->
                    val bounds = coordinates.boundsInWindow()
                    // Adding a pair to a Map builds a new map, so assigning it changes the state
                    // value each layout pass. An existing entry for the same id is overwritten and
                    // entries are never removed here.
                    messageBounds.value = messageBounds.value + (message.id to bounds)
                    // While this message is highlighted, highlightedBounds is refreshed on every
                    // reposition so it tracks the bubble's current window rectangle.
                    if (highlightedMessageId.value == message.id) {
                        highlightedBounds.value = bounds
                    }
                }
                .clip(shape)
                // Стиль
                .background(
                    if (isOutgoing) LocalChatColors.current.outgoingBubble
                    else LocalChatColors.current.incomingBubble
                )
                .border(
                    1.dp,
                    if (highlightedMessageId.value == id && highlightVisible.value) {
                        // The accent border needs both conditions: this id is the highlighted one
                        // and highlightVisible is true. Otherwise the border falls back to the
                        // outgoing or incoming colour.
                        accentColor()
                    } else if (isOutgoing) {
                        LocalChatColors.current.outgoingBorder
                    } else {
                        LocalChatColors.current.incomingBorder
                    },
                    shape
                )
                .pressAndHold(
                    enabled = canHold,
                    onHeld = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        menuMessageId.value = message.id
                        deleteDialogMessageKey.value = null
                        highlightedMessageId.value = message.id
                        highlightedBounds.value = messageBounds.value[message.id]
                        highlightVisible.value = true
                    }
                )
                .padding(
                    horizontal = if (isImageBubble) 0.dp else 10.dp,
                    vertical = if (isImageBubble) 0.dp else 6.dp
                )
        ) {

            // Reply context
            val quote = message.replyContext
            if (quote != null) {
                // The quote box is nested with padding, then border, then padding, which puts a
                // 4dp gap outside the accent outline and 6dp of space inside it.
                Column(
                    modifier = Modifier
                        .padding(4.dp)
                        .border(1.dp, accentColor().copy(alpha = 0.5f), RoundedCornerShape(6.dp))
                        .padding(6.dp)
                        .testTag("message-quote-$id")
                ) {
                    // A quote from the current owner is labelled "Вы". Any other sender gets
                    // fallbackContact.ownerLabel rather than a per-sender name.
                    Text(
                        text = if (quote.senderOwnerId == roomState.currentOwnerId) "Вы" else fallbackContact.ownerLabel,
                        color = accentColor(),
                        fontSize = 12.sp
                    )
                    Text(
                        text = quote.excerpt,
                        color = primaryTextColor(),
                        fontSize = 13.sp,
                        maxLines = 3
                    )
                }
            }

            // Картинка
            if (imageBytes != null) {
                // If decoding gives null, the image block draws nothing, and the other sections
                // still render.
                val bmp = rememberDecodedBitmap(imageBytes)
                if (bmp != null) {
                    // Width over height, with height raised to at least 1 so a zero height cannot
                    // divide by zero, then clamped to 0.25–4. For example, 4000×500 gives 8, which
                    // is drawn at 4, and 300×1200 gives exactly 0.25.
                    val ratio = (bmp.width.toFloat() / bmp.height.coerceAtLeast(1)).coerceIn(0.25f, 4.0f)
                    ChatImage(
                        bmp.asImageBitmap(),
                        { openImagePreview(imageViewer, message, previewImageBytes, previewMessageId) },
                        Modifier.fillMaxWidth().aspectRatio(ratio)
                    )
                }
            }

            // isVoice also feeds the label check and the inline meta rule below, so a voice
            // message never shows inline meta.
            val isVoice = message.isAudioAttachment()
            if (isVoice) {
                // A missing duration becomes 0. The message counts as listened if either
                // listenedAt is set or isListened is true.
                VoiceMessagePlayer(
                    message.id,
                    message.audioBytes,
                    message.mediaDurationSeconds ?: 0,
                    message.audioWaveform,
                    message.listenedAt != null || message.isListened,
                    { onPlayVoice(message) }
                )
            }

            // The file card appears only when both bytes and name are present. A missing MIME type
            // falls back to application/octet-stream.
            if (fileBytes != null) {
                if (fileName != null) {
                    FileAttachment(
                        fileName,
                        message.mediaMimeType ?: "application/octet-stream",
                        fileBytes.size,
                        { onOpenFile(fileBytes, fileName) }
                    )
                }
            }

            // This note covers media that is referenced by mediaId but has no bytes of any kind
            // loaded. It shows the file name if one is known, otherwise a fixed "not saved on the
            // phone" text.
            if (message.mediaId != null && imageBytes == null && message.audioBytes == null &&
                fileBytes == null && !isVoice
            ) {
                Text(
                    text = fileName ?: "Вложение не сохранено на телефоне",
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = secondaryTextColor(),
                    fontSize = 13.sp
                )
            }

            val isCaptionlessImage = isImageBubble && text.isBlank()
            // Voice messages whose text is only one of the default labels hide that text. The
            // comparison is on the lowercased text, so "Voice Message" matches and "voice msg"
            // does not.
            val isVoiceLabel = isVoice &&
                text.lowercase() in setOf("voice-message", "voice message", "голосовое сообщение")
            // Plain text messages draw their meta inline with the text
            val inlineMeta = editingMessageId.value != id && !isVoiceLabel && !isCaptionlessImage &&
                !text.isBlank() && !isImageBubble && !separateMeta && !isVoice

            // Режим редактирования
            if (editingMessageId.value == id) {
                // The edit field writes straight into the shared editText, takes focus through the
                // supplied focusRequester and is disabled while isSavingEdit is true.
                TextField(
                    value = editText.value,
                    onValueChange = { editText.value = it },
                    modifier = Modifier
                        .testTag("message-edit-input-$id")
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    enabled = !isSavingEdit.value,
                    textStyle = TextStyle(
                        color = primaryTextColor(),
                        fontSize = 15.sp,
                        lineHeight = 20.sp
                    ),
                    maxLines = 5,
                    minLines = 1,
                    shape = RoundedCornerShape(10.dp),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = accentColor(),
                        unfocusedIndicatorColor = accentColor().copy(alpha = 0.65f)
                    )
                )
            } else if (!isVoiceLabel && !isCaptionlessImage && !text.isBlank()) {
                // Текст
                if (inlineMeta) {
                    // This branch runs only when inlineMeta is true, so the standalone MessageMeta
                    // below is skipped and the time, status, retry and cancel controls are drawn
                    // inside the text layout.
                    MessageTextWithMeta(
                        message.text,
                        message,
                        isOutgoing,
                        formatMessageTime(time, nowMillis.value),
                        menuMessageId.value == id,
                        {},
                        { menuMessageId.value = null },
                        {
                            // getSystemService may return null, and the safe call then skips the
                            // copy. The menu still closes and copiedMessageId is still set.
                            context.getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText(null, message.text))
                            // Closing the menu and marking the copied id happen together, so any
                            // copied indicator keyed on copiedMessageId follows the menu's
                            // dismissal.
                            menuMessageId.value = null
                            copiedMessageId.value = message.id
                        },
                        { url: String ->
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                        },
                        { onRetry(message) },
                        { onCancelSending(message) },
                        onStatusClick,
                        "message-text-$id"
                    )
                } else {
                    // Used for captioned image bubbles, messages with separateMeta and other
                    // non-inline cases. Image bubbles have no outer padding, so the text gets its
                    // own 8dp/3dp inset.
                    MessageText(
                        message.text,
                        menuMessageId.value == id,
                        {},
                        { menuMessageId.value = null },
                        {
                            // Same copy behaviour as the inline branch: copy if a clipboard is
                            // available, then close the menu and record the copied id.
                            context.getSystemService(ClipboardManager::class.java)
                                ?.setPrimaryClip(ClipData.newPlainText(null, message.text))
                            menuMessageId.value = null
                            copiedMessageId.value = message.id
                        },
                        { url: String ->
                            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                        },
                        (if (isImageBubble) Modifier.padding(horizontal = 8.dp, vertical = 3.dp) else Modifier)
                            .testTag("message-text-$id")
                    )
                }
            }

            // Meta is drawn separately whenever it was not drawn inline, which covers images,
            // voice, blank text, separateMeta and edit mode. The editing and saving flags are true
            // only for the message being edited.
            if (!inlineMeta) {
                MessageMeta(
                    message,
                    isOutgoing,
                    formatMessageTime(time, nowMillis.value),
                    editingMessageId.value == id,
                    isSavingEdit.value && editingMessageId.value == id,
                    { onRetry(message) },
                    { onCancelSending(message) },
                    onStatusClick,
                    if (isImageBubble) Modifier.padding(horizontal = 8.dp, vertical = 3.dp) else Modifier
                )
            }

            // Sending индикатор
            val progress = message.uploadProgress?.takeIf { sending }
            // uploadProgress is used only while the message is still sending. Once sending ends,
            // the bar disappears even if a progress value remains.
            if (progress != null) {
                // The float is captured once so that the progress lambda and the semantics range
                // report the same value, declared within 0 to 1.
                val value = progress.toFloat()
                LinearProgressIndicator(
                    progress = { value },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .padding(top = 1.dp)
                        .semantics { progressBarRangeInfo = ProgressBarRangeInfo(value, 0f..1f) }
                        .testTag("message-upload-progress"),
                    color = accentColor(),
                    trackColor = primaryTextColor().copy(alpha = 0.15f)
                )
            }

            // Реакции
            if (message.reactions.isNotEmpty()) {
                // The test tag uses stableKey, while other tags in this bubble use id.
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .testTag("message-reactions-${message.stableKey}"),
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Only ChatReaction entries are counted, grouped by emoji. For example, three
                    // reactions a, a and b become two chips, "a 2" and "b 1".
                    message.reactions.filterIsInstance<ChatReaction>().groupingBy { it.emoji }.eachCount().forEach { (e, c) ->
                        Text(
                            text = "$e $c",
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(reactionChipColor())
                                .clickable(enabled = canReact(time, nowMillis.value)) {
                                    // The chip is clickable only while canReact accepts the
                                    // message time against nowMillis. Otherwise it is shown but
                                    // ignores taps.
                                    onReactionClick(message, e)
                                }
                                .padding(horizontal = 8.dp, vertical = 4.dp),
                            color = primaryTextColor(),
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }

        // The dialog opens when the shared deleteDialogMessageKey equals this message's stableKey.
        // A long press on any bubble sets that key to null, which closes it.
        if (deleteDialogMessageKey.value == message.stableKey) {
            // Dismissing by tapping outside and pressing cancel both reset deleteForEveryone and
            // clear the key. Confirming sets deletingMessageId before calling onDelete, which
            // makes canHold false for every bubble reading that holder until it is cleared.
            AlertDialog(
                onDismissRequest = {
                    deleteForEveryone.value = false
                    deleteDialogMessageKey.value = null
                },
                confirmButton = {
                    TextButton(onClick = {
                        deletingMessageId.value = message.id
                        onDelete(message, deleteForEveryone.value)
                        deleteDialogMessageKey.value = null
                    }) {
                        // Confirm button label, meaning delete.
                        Text("Удалить")
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        deleteDialogMessageKey.value = null
                        deleteForEveryone.value = false
                    }) {
                        // Cancel button label.
                        Text("Отмена")
                    }
                },
                title = deleteDialogTitle,
                text = deleteDialogText,
                containerColor = dialogContainerColor()
            )
        }
    }
}
