// Stand-in for Compose foundation's text drag observer (the handler that text selection gestures report to), named
// app.call.ui.GestureHandler by the code.
package app.call.ui;

public class GestureHandler {
}
