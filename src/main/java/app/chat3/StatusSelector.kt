package app.chat3

/**
 * Frame callback for withFrameNanos when the caller only waits for the next frame: it ignores the
 * frame time. [kind] is the variant the callers pass (29).
 */
class StatusSelector(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
