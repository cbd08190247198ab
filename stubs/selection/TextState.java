// Stand-in for Compose foundation's text selection, named selection.TextState by the code.
package selection;

public class TextState {
    /** TextFieldValue as the selection manager holds it: the text and its selection (a TextRange). */
    public static class FieldValue {
        public final String text;
        public final text.TextUtils2 selection;

        public FieldValue(String text, text.TextUtils2 selection) {
            this.text = text;
            this.selection = selection;
        }
    }

    /** Compose's Clipboard: takes the entry to put on the clipboard. */
    public interface Clipboard {
        void setClipEntry(android.content.ClipData entry);
    }

    public FieldValue currentValue = new FieldValue("", new text.TextUtils2(0L));
    /** The field's VisualTransformation (a PasswordTransformation masks it). */
    public Object visualTransformation;
    /** Null when no clipboard is present. */
    public Clipboard clipboard;
    public Object handleState;

    /** TextFieldValue(text, selection); nothing else is done with it. */
    public static FieldValue createValue(String text, text.TextUtils2 selection) {
        return new FieldValue(text, selection);
    }

    public FieldValue value() {
        return currentValue;
    }

    public void onValueChange(FieldValue value) {
        this.currentValue = value;
    }

    public void setHandleState(Object state) {
        this.handleState = state;
    }
}
