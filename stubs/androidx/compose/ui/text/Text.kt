// Stand-in for Compose UI's text values (androidx.compose.ui.text: AnnotatedString, TextRange) for the Kotlin callers.
package androidx.compose.ui.text

import composestub.Packed

/**
 * Keeps plain text only, dropping the span styles Compose carries.
 */
class AnnotatedString(val text: String) : CharSequence {
    override val length: Int get() = text.length
    override fun get(index: Int): Char = text[index]
    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(text.substring(startIndex, endIndex))
    override fun toString(): String = text
    override fun equals(other: Any?): Boolean = other is AnnotatedString && other.text == text
    override fun hashCode(): Int = text.hashCode()
    operator fun plus(other: AnnotatedString): AnnotatedString = AnnotatedString(text + other.text)
}

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = Packed.firstInt(packedValue)
    val end: Int get() = Packed.secondInt(packedValue)
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0L)
    }
}

/**
 * Negative start or end passes here, unlike Compose, which throws.
 */
fun TextRange(start: Int, end: Int): TextRange = TextRange(Packed.ints(start, end))
fun TextRange(index: Int): TextRange = TextRange(index, index)
