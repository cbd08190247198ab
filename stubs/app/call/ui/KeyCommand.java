// Stand-in for Compose foundation's KeyCommand (androidx.compose.foundation.text), named app.call.ui.KeyCommand by the
// code: a command a key maps to (cursor moves, deletions, copy and paste); editsText tells whether it changes the
// text, apply carries it out on a prepared selection (textselection.PreparedSelection).
package app.call.ui;

public interface KeyCommand {
    boolean editsText();

    void apply(textselection.PreparedSelection selection);
}
