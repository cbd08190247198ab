/*
 * The operations a platform text input session offers to its callers. These cover pushing editor
 * state and IME options, key events, selection, batch edits, cursor position and layout updates.
 */
package app.lambdas;

import app.call.ui.StateUpdateHandler;

import geometry.Bounds;

import text.TextLayout;

public interface TextInputSession {

    void updateState(SelectionUpdate afterSelectionChange,
                     ImeOptions imeOptions,
                     functions.Callback onEditCommand,
                     StateUpdateHandler onImeActionPerformed);

    void sendKeyEvent();

    /**
     * ImeSession calls this only while its session is the active one, so implementations do not
     * see updates from sessions that have been replaced.
     */
    void setSelection(SelectionUpdate startIndex,
                      SelectionUpdate endIndex);

    /**
     * Starts a batch edit, which endBatchEdit closes.
     */
    void beginBatchEdit();

    void endBatchEdit();

    void requestEdit();

    void setCursorPosition(Bounds start);

    void updateLayout(SelectionUpdate offsetMapping,
                      OffsetMapping layoutResult,
                      TextLayout textInputService,
                      functions.Callback value,
                      Bounds focusedRect,
                      Bounds cursorRect);
}
