// Stand-in for Compose UI's text input values and edit commands (androidx.compose.ui.text.input) for the Kotlin
// callers: a TextFieldValue is a text with its selection; the commands apply as Compose applies them.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange.Zero, val composition: TextRange? = null) {
    constructor(annotatedString: AnnotatedString, selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(annotatedString.text, selection, composition)

    val annotatedString: AnnotatedString get() = AnnotatedString(text)
}

interface EditCommand {
    /** The value after the command. */
    fun applyTo(value: TextFieldValue): TextFieldValue
}

class CommitTextCommand(val annotatedString: AnnotatedString, val newCursorPosition: Int) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)

    val text: String get() = annotatedString.text

    override fun applyTo(value: TextFieldValue): TextFieldValue {
        val comp = value.composition
        val start = comp?.min ?: value.selection.min
        val end = comp?.max ?: value.selection.max
        val newText = value.text.replaceRange(start, end, text)
        val cursor = if (newCursorPosition > 0) start + text.length + newCursorPosition - 1 else start + newCursorPosition
        val c = cursor.coerceIn(0, newText.length)
        return TextFieldValue(newText, TextRange(c, c), null)
    }
}

class FinishComposingTextCommand : EditCommand {
    override fun applyTo(value: TextFieldValue): TextFieldValue = value.copy(composition = null)
}
