package app.chat3

import androidx.compose.runtime.withFrameNanos
import scroll.ImageLoader

/**
 * Waits for items to appear, giving up after 20 empty frames, then keeps
 * scrolling to the last item until the list can no longer scroll forward.
 */
suspend fun ItemPoller(
    host: ImageLoader,
    autoScroll: Boolean,
    reverse: Boolean
) {
    // The counter only grows on frames where the list is empty; once items exist it stops
    // mattering, so up to 20 empty frames are allowed.
    var attempts = 0
    withFrameNanos(StatusSelector(29))

    while (true) {
        val totalItems = host.layoutInfo().totalItemsCount
        val lastIndex = totalItems - 1

        // A count of zero gives a last index of -1, so that frame counts as an empty attempt.
        if (lastIndex < 0) {
            attempts++
            if (attempts >= 20) break
        } else {
            if (autoScroll && !reverse) {
                // Animate to the last item
                host.animateScrollToItem(lastIndex)
            } else {
                // Jump to the last item with no offset
                host.scrollToItem(lastIndex, 0)
            }

            // Wait a frame, then stop once the list cannot scroll any further
            withFrameNanos(StatusSelector(29))
            // The loop ends once the list reports it is at the end; otherwise a list that keeps
            // growing is scrolled again on the next frame.
            if (!host.canScrollForward()) break
        }
        withFrameNanos(StatusSelector(29))
    }
}
