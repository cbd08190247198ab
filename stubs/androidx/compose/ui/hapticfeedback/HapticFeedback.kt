// Stand-in for Compose UI's haptic feedback (androidx.compose.ui.hapticfeedback) for the Kotlin callers: a device
// service, so it only keeps what was asked of it.
package androidx.compose.ui.hapticfeedback

@JvmInline
value class HapticFeedbackType(val value: Int) {
    companion object {
        val LongPress = HapticFeedbackType(0)
        val TextHandleMove = HapticFeedbackType(9)
    }
}

interface HapticFeedback {
    fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType)
}
