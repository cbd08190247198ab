package app.chat3

import clip.Util
import input.PasswordTransformation
import kotlinx.coroutines.delay
import selection.TextState
import text.TextRanges
import text.TextUtils2
import textinput.SelectionHandleState
import util.IceConfigResult

/**
 * When disabled, sets the flag; when enabled and the flag is set, clears it
 * after three seconds.
 */
suspend fun StatusRefresher(
    refreshMessageActionNeeded: androidx.compose.runtime.MutableState<Boolean>,
    enabled: Boolean
) {
    // A disabled call only raises the flag, and the next enabled call clears it.
    if (!enabled) {
        refreshMessageActionNeeded.value = true
        return
    }
    if (!refreshMessageActionNeeded.value) return

    // If the coroutine is cancelled during the wait, the flag stays true.
    delay(3000)
    refreshMessageActionNeeded.value = false
}

/**
 * Puts the selected text on the clipboard, optionally collapsing the
 * selection to its end first.
 */
suspend fun StatusRefresher(item: TextState, donateToShortcut: Boolean) {
    // Nothing is copied when the selection is empty or the field is masked as a password.
    if (TextUtils2.isCollapsed(item.value().selection) || item.visualTransformation is PasswordTransformation) {
        return
    }
    // The text is taken before any collapse, because collapsing empties the selection.
    val deletedItem = IceConfigResult.selectedText(item.value())

    if (donateToShortcut) {
        // Collapsing to the end means a selection of 2..5 becomes 5..5.
        val trimmedText = TextUtils2.max(item.value().selection)
        val newText =
            TextState.createValue(item.value().text, TextRanges.of(trimmedText, trimmedText))
        item.onValueChange(newText)
        item.setHandleState(SelectionHandleState.None)
    }

    // With no clipboard present, the copy is skipped, but any collapse has already happened.
    item.clipboard?.setClipEntry(Util.toClipEntry(deletedItem))
}
