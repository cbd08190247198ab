// Stand-in for Compose UI's TextStyle (androidx.compose.ui.text) for the Kotlin callers: it keeps what it is given.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    fun merge(other: TextStyle?): TextStyle = other ?: this

    companion object {
        val Default = TextStyle()
    }
}
