package app.call.ui;

import app.lambdas.CommitTextCommand;
import app.lambdas.OffsetMapping;
import app.lambdas.SelectionUpdate;

import java.util.List;

/**
 * Key input of one text field (CallbackRouter kind 0): typed characters become commit-text
 * commands applied here, other keys map to key commands through keyMapping.
 */
public final class KeyInputHandler {
    public final EditorState state;
    public final textselection.PreparedSelectionState preparedSelection = new textselection.PreparedSelectionState();
    public final boolean editable;
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final KeyMapping keyMapping;
    public SelectionUpdate value;
    public final OffsetMapping offsetMapping;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final UndoHistory undoHistory;

    public KeyInputHandler(EditorState state, SelectionUpdate value, boolean editable, OffsetMapping offsetMapping,
            UndoHistory undoHistory, KeyMapping keyMapping, kotlin.jvm.functions.Function1 onValueChange) {
        this.state = state;
        this.value = value;
        this.editable = editable;
        this.offsetMapping = offsetMapping;
        this.undoHistory = undoHistory;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
    }

    /**
     * Applies commit-text commands: each text replaces the selection and the cursor goes after it.
     * The new value is recorded for undo and handed to onValueChange.
     */
    public void apply(List commands) {
        SelectionUpdate current = this.value;
        String text = current.text.text;
        int start = (int) (current.selection >> 32);
        int end = (int) current.selection;
        int from = Math.max(0, Math.min(Math.min(start, end), text.length()));
        int to = Math.max(from, Math.min(Math.max(start, end), text.length()));
        for (Object command : commands) {
            String inserted = ((CommitTextCommand) command).text;
            text = text.substring(0, from) + inserted + text.substring(to);
            from = from + inserted.length();
            to = from;
        }
        SelectionUpdate next = new SelectionUpdate(new richtext.StyledText(text), richtext.Ranges.of(from, from), null);
        if (this.undoHistory != null) {
            this.undoHistory.recordChange(next);
        }
        this.value = next;
        this.onValueChange.invoke(next);
    }
}
