// Stand-in for Compose UI's platform modifiers and view configuration (androidx.compose.ui.platform) for the Kotlin
// callers: testTag rides in the chain for composestub.ModifierInfo.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import composestub.ModifierInfo

fun Modifier.testTag(tag: String): Modifier = this.record(ModifierInfo.testTag(null, tag))

interface ViewConfiguration {
    val longPressTimeoutMillis: Long get() = 400L
    val doubleTapTimeoutMillis: Long get() = 300L
    val doubleTapMinTimeMillis: Long get() = 40L
    val touchSlop: Float get() = 18f
}

/** LocalView: the view that hosts the composed content (provided by the host, see composestub.PlatformLocals). */
object LocalView {
    val current: android.view.View
        get() = (w0.e0_2.current() ?: error("not in a composition")).consume(composestub.PlatformLocals.VIEW) as android.view.View
}

/** LocalContext: the context of the host. */
object LocalContext {
    val current: android.content.Context
        get() = (w0.e0_2.current() ?: error("not in a composition")).consume(composestub.PlatformLocals.CONTEXT) as android.content.Context
}
