package app.call;

import app.chat2.PendingChatEdit;

/**
 * State of the chat edit screen: its editor, which holds the chat edit waiting to be sent, if any.
 */
public final class EditScreenState {
    public final Editor editor;

    public EditScreenState(Editor editor) {
        this.editor = editor;
    }

    /** The editor part: the pending edit, or null while nothing waits to be sent. */
    public static final class Editor {
        public final PendingChatEdit pendingEdit;

        public Editor(PendingChatEdit pendingEdit) {
            this.pendingEdit = pendingEdit;
        }
    }
}
