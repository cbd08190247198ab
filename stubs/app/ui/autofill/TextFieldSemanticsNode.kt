// Stand-in for Compose foundation's text field semantics (CoreTextField's legacy text field state and the node that
// its semantics actions read), named app.ui.autofill.TextFieldSemanticsNode by the code.
package app.ui.autofill

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue

class TextFieldSemanticsNode(val state: State, val value: TextFieldValue, val editable: Boolean) {

    /** The field's state: autofill flags, the laid-out text, the input session and the value listener. */
    class State(val onValueChange: (TextFieldValue) -> Unit, initial: TextFieldValue = TextFieldValue()) {
        val isAutofilled: MutableState<Boolean> = mutableStateOf(false)
        val showAutofillHighlight: MutableState<Boolean> = mutableStateOf(false)
        var layoutResult: MutableState<Any?>? = null
        var inputSession: InputSession? = null
        val editProcessor = EditProcessor(initial)
    }

    /** Applies edit commands to the value it holds. */
    class EditProcessor(var value: TextFieldValue) {
        fun apply(commands: List<EditCommand>): TextFieldValue {
            for (command in commands) value = command.applyTo(value)
            return value
        }
    }

    /** The platform input session the field holds while focused. */
    open class InputSession {
        var value: TextFieldValue? = null
        open fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {
            value = newValue
        }
    }

    companion object {
        /** Replaces the whole text, through the input session when there is one, with the cursor at its end. */
        @JvmStatic
        fun applyText(state: State, text: String, editable: Boolean) {
            if (!editable) return
            val session = state.inputSession
            if (session != null) {
                val processor = state.editProcessor
                processor.value = TextFieldValue("", TextRange.Zero)
                val newValue = processor.apply(listOf(CommitTextCommand(text, 1)))
                session.updateState(null, newValue)
                state.onValueChange(newValue)
            } else {
                state.onValueChange(TextFieldValue(text, TextRange(text.length)))
            }
        }
    }
}
