/*
 * Dispatches one of several text-field semantics callbacks on `kind`: kind 0 applies an autofill
 * value, 1 reports the layout result, 2 replaces the whole text, and any other kind inserts text
 * at the selection. Every branch casts its single argument to the type it expects and works on the
 * shared `node.state`. The Boolean result tells the caller whether the action took effect.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.autofill

import android.view.autofill.AutofillValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.autofill.AutofillData
import app.ui.semantics.SemanticsReceiver

class AutofillCallbackHandler(val node: TextFieldSemanticsNode, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds the insert-text handler with kind 3; the receiver is not stored.
     */
    constructor(node: TextFieldSemanticsNode, receiver: SemanticsReceiver) : this(node, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val data = p1 as AutofillData
                // Both flags are set before the text is written, so they are already true when
                // `applyText` runs.
                node.state.isAutofilled.value = true
                node.state.showAutofillHighlight.value = true
                val autofillValue: AutofillValue = data.value
                // A non-text value yields null, and the non-null cast then throws instead of
                // applying any text.
                val text = (if (autofillValue.isText) autofillValue.textValue else null) as String
                TextFieldSemanticsNode.applyText(node.state, text, node.editable)
                return true
            }
            1 -> {
                val list = p1 as MutableList<Any?>
                if (node.state.layoutResult != null) {
                    // Appends the current layout result to the caller's list; false means no
                    // layout exists yet and the list is left untouched.
                    list.add(node.state.layoutResult!!.value)
                    return true
                }
                return false
            }
            2 -> {
                val text = p1 as AnnotatedString
                // Only the plain text is kept, so any spans in the `AnnotatedString` are dropped.
                TextFieldSemanticsNode.applyText(node.state, text.text, node.editable)
                return true
            }
            else -> {
                val text = p1 as AnnotatedString
                if (node.editable) {
                    val session = node.state.inputSession
                    if (session != null) {
                        // Composition is finished first so the commit replaces the selection and
                        // not a composing region; a new cursor position of 1 puts the cursor just
                        // after the committed text.
                        val commands = listOf(FinishComposingTextCommand(), CommitTextCommand(text, 1))
                        val state = node.state
                        val newValue = state.editProcessor.apply(commands)
                        // Pushes the new value to the input session so the keyboard sees the same
                        // state that `onValueChange` then reports.
                        session.updateState(null, newValue)
                        state.onValueChange(newValue)
                    } else {
                        // Replace the current selection with the inserted text and put the cursor after it
                        val value = node.value
                        // For example, with text "hello", selection 1..3 and insert "XY", the
                        // result is "hXYlo" and the cursor is 1 + 2 = 3.
                        val newText = value.text.replaceRange(value.selection.start, value.selection.end, text).toString()
                        val cursor = text.text.length + node.value.selection.start
                        node.state.onValueChange(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    return true
                }
                return false
            }
        }
    }
}
