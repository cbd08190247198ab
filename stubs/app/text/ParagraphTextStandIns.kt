// Stand-ins for Compose UI text (androidx.compose.ui.text) under the names the code gave them: AnnotatedString
// (app.text.StyledText), AnnotatedString.Range (StyleRange), TextStyle (TextStyleSpec), ParagraphStyle
// (ParagraphStyleSpec), ParagraphIntrinsics (TextIntrinsics), MultiParagraphIntrinsics' ParagraphIntrinsicInfo
// (IntrinsicInfo) and its min/max width lambdas (IntrinsicWidth), the range sort (RangeComparator) and
// AnnotatedString's range helpers (StyledTextRanges). Nothing is laid out: intrinsic widths are 0.
package app.text

import app.spans.SpanFilter

data class StyleRange(val start: Int, val end: Int, val item: Any?)

open class StyledText(val text: String, val spanStyles: List<Any?>?) {
    /** Paragraph-style ranges; none for a text built from plain spans. */
    val paragraphStyles: List<Any?>? = null
}

class ParagraphStyleSpec(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Any?,
    val textIndent: Any?,
    val platformStyle: Any?,
    val lineHeightStyle: Any?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: Any?
) {
    /** The other style's set values (non-zero, non-null) win over this one's. */
    fun merge(other: ParagraphStyleSpec?): ParagraphStyleSpec {
        if (other == null) return this
        return ParagraphStyleSpec(
            if (other.textAlign != 0) other.textAlign else textAlign,
            if (other.textDirection != 0) other.textDirection else textDirection,
            other.lineHeight ?: lineHeight,
            other.textIndent ?: textIndent,
            other.platformStyle ?: platformStyle,
            other.lineHeightStyle ?: lineHeightStyle,
            if (other.lineBreak != 0) other.lineBreak else lineBreak,
            if (other.hyphens != 0) other.hyphens else hyphens,
            other.textMotion ?: textMotion
        )
    }
}

open class TextStyleSpec(val spanStyle: Any?, val paragraphStyle: ParagraphStyleSpec)

interface TextIntrinsics {
    fun minIntrinsicWidth(): Float

    fun maxIntrinsicWidth(): Float

    fun hasStaleResolvedFonts(): Boolean
}

class IntrinsicInfo(val intrinsics: TextIntrinsics, val start: Int, val end: Int)

/** Kind 0: the min intrinsic width, kind 1: the max; nothing is laid out, so both are 0. */
class IntrinsicWidth(private val owner: Any?, private val kind: Int) : () -> Float {
    override fun invoke(): Float = 0f
}

/** Orders ranges by their start (kind 1, the paragraph-style sort). */
class RangeComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as StyleRange).start.compareTo((b as StyleRange).start)
}

object StyledTextRanges {
    @JvmStatic
    fun intersect(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) ||
            (lStart == lEnd && rStart <= lStart && lStart <= rEnd) ||
            (rStart == rEnd && lStart <= rStart && rStart <= lEnd)

    /** The span ranges the filter takes that touch [start, end), moved to start at 0; null when there are none to look at. */
    @JvmStatic
    fun localSpanStyles(text: StyledText, start: Int, end: Int, filter: SpanFilter): List<Any?>? {
        val ranges = text.spanStyles
        if (start == end || ranges == null) return null
        return ranges.filter { filter(it) && intersect(start, end, (it as StyleRange).start, it.end) }.map {
            val range = it as StyleRange
            StyleRange(range.start.coerceIn(start, end) - start, range.end.coerceIn(start, end) - start, range.item)
        }
    }
}
