/*
 * Restores a saved list position: it looks up the remembered top item's key in scrollState and
 * scrolls there with the offset held in scroll. Every path except the scrollToStart hand-off and
 * the empty-list return sets the restored flag, so restoring happens once.
 */
package app.chat3

import androidx.compose.runtime.withFrameNanos
import scroll.ImageLoader

/**
 * Scrolls to the previously recorded item once and then marks [parameter] as restored.
 */
suspend fun SelectionUpdater(
    parameter: ToggleState,
    scrollState: List<String>,
    select: ImageLoader,
    selectOnStart: Boolean,
    gotTop: androidx.compose.runtime.MutableState<Boolean>,
    prevTopItem: androidx.compose.runtime.MutableState<String?>,
    selectNextUnread: androidx.compose.runtime.MutableState<(Boolean) -> Unit>,
    scroll: androidx.compose.runtime.MutableIntState,
    scrollToStart: androidx.compose.runtime.MutableState<() -> Unit>,
) {
    if (parameter.isRestored()) return
    // An empty list returns without marking restored, so a later call can retry once items arrive.
    if (scrollState.isEmpty()) return

    if (gotTop.value || prevTopItem.value == null) {
        parameter.restored.value = true
        selectNextUnread.value(false)
        return
    }

    // indexOf gives -1 when the key is gone, e.g. "b" in ["a","c"], which falls back to the start.
    val currentIndex = scrollState.indexOf(prevTopItem.value)
    if (currentIndex < 0) {
        if (selectOnStart) {
            scrollToStart.value()
            return
        } else {
            select.scrollToItem(0, 0)
            parameter.restored.value = true
            return
        }
    }

    // Wait one frame before scrolling
    withFrameNanos(StatusSelector(29))

    // The saved offset from scroll is applied together with the found index.
    select.scrollToItem(currentIndex, scroll.intValue)
    parameter.restored.value = true
}
