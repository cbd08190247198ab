// Stand-in for Compose UI's semantics (androidx.compose.ui.semantics) for the Kotlin callers: the properties block
// runs once; a content description rides in the chain as a label for composestub.ModifierInfo.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.record
import composestub.ModifierInfo

class SemanticsPropertyReceiver {
    internal val values = LinkedHashMap<String, Any?>()
}

data class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object {
        val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f)
    }
}

var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = values["ProgressBarRangeInfo"] as ProgressBarRangeInfo
    set(value) { values["ProgressBarRangeInfo"] = value }

var SemanticsPropertyReceiver.contentDescription: String
    get() = values["ContentDescription"] as String
    set(value) { values["ContentDescription"] = value }

var SemanticsPropertyReceiver.stateDescription: String
    get() = values["StateDescription"] as String
    set(value) { values["StateDescription"] = value }

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier {
    val receiver = SemanticsPropertyReceiver()
    receiver.properties()
    // Only the content description is kept; other properties and mergeDescendants are dropped,
    // unlike Compose.
    val label = receiver.values["ContentDescription"] as String? ?: return this
    return this.record(ModifierInfo.label(null, label))
}

/**
 * Clears no child semantics here, unlike Compose.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(false, properties)
