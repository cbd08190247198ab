/*
 * Picks at most one message to animate and shows it for 320 ms. It picks the last rendered
 * non-blank text message without media that the session owner sent, if its id is in the current or
 * the previous loaded set. It animates only when motion is allowed and the contact's recent window
 * has not passed.
 */
package app.chat3

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.cache.CacheEntry
import app.chat2.ChatMessage2
import app.chat2.ContactInfo
import kotlinx.coroutines.delay

suspend fun RecentItemsReset(
    loadedItems: Set<String>,
    renderedItems: List<ChatMessage2>,
    reduceMotion: Boolean,
    contact: CacheEntry?,
    previewChatId: MutableState<Set<String>>,
    session: ContactInfo,
    animatingId: MutableState<String?>
) {
    // The union with the previous call's set lets a message loaded on the last pass still qualify
    // now.
    val chatId = loadedItems union previewChatId.value
    // Only the current loaded ids are kept for the next call.
    previewChatId.value = loadedItems
    val now = SystemClock.elapsedRealtime()
    val target = renderedItems.lastOrNull { item ->
        item.id in chatId && item.senderOwnerId == session.ownerId && item.mediaId == null && !item.text.isBlank()
    }
    // A null contact gives Long.MIN_VALUE, which is never at or after now. With recentUntil 5000
    // and now 4900, the message is eligible.
    val eligible = target != null && !reduceMotion && (contact?.recentUntilElapsedMillis ?: Long.MIN_VALUE) >= now
    if (eligible && target != null) {
        animatingId.value = target.id
        delay(320L)
        animatingId.value = null
    }
}
