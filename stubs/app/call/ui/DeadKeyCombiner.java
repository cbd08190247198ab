// Stand-in for Compose foundation's DeadKeyCombiner (androidx.compose.foundation.text), named
// app.call.ui.DeadKeyCombiner by the code: the accent of the last dead key, until the next key combines with it.
package app.call.ui;

public class DeadKeyCombiner {
    public Integer deadKeyCode;
}
