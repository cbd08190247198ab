// Stand-in for Compose UI's focus (androidx.compose.ui.focus) for the Kotlin callers: nothing takes focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

class FocusRequester {
    var requested: Boolean = false
        private set

    fun requestFocus() {
        requested = true
    }

    fun freeFocus(): Boolean = true

    fun captureFocus(): Boolean = true
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = this

fun Modifier.onFocusChanged(onFocusChanged: (Any) -> Unit): Modifier = this
