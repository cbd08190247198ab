// Stand-in for Compose foundation's shapes (androidx.compose.foundation.shape) for the Kotlin callers: a rounded
// corner shape is the Java stand-in c0.d_2 (so both sides meet), which only keeps its corner sizes.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, percent: Boolean) :
    c0.d_2(topStart, topEnd, bottomEnd, bottomStart, percent), Shape

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value, size.value, size.value, size.value, false)

fun RoundedCornerShape(percent: Int): RoundedCornerShape =
    RoundedCornerShape(percent.toFloat(), percent.toFloat(), percent.toFloat(), percent.toFloat(), true)

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(topStart.value, topEnd.value, bottomEnd.value, bottomStart.value, false)

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
