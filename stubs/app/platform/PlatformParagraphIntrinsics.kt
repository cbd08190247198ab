// Stand-in for Compose UI text's AndroidParagraphIntrinsics (androidx.compose.ui.text.platform), named
// app.platform.PlatformParagraphIntrinsics by the code. Nothing is laid out: the widths are 0 and no font goes stale.
package app.platform

import app.core.FontResolver
import app.text.TextIntrinsics
import app.text.TextStyleSpec
import app.unit.Density

class PlatformParagraphIntrinsics(
    val text: String,
    val style: TextStyleSpec,
    val spanStyles: List<Any?>,
    val placeholders: List<Any?>,
    val fontResolver: FontResolver,
    val density: Density
) : TextIntrinsics {
    override fun minIntrinsicWidth(): Float = 0f

    override fun maxIntrinsicWidth(): Float = 0f

    override fun hasStaleResolvedFonts(): Boolean = false
}
