// Stand-in for Compose UI text's range predicates (androidx.compose.ui.text.AnnotatedString: "item is ParagraphStyle",
// "item is SpanStyle"), named app.spans.SpanFilter by the code. Kind 0 takes paragraph styles, kind 1 the other spans.
package app.spans

import app.text.ParagraphStyleSpec
import app.text.StyleRange

class SpanFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(range: Any?): Boolean {
        val isParagraph = (range as StyleRange).item is ParagraphStyleSpec
        return if (kind == 0) isParagraph else !isParagraph
    }
}
