// Stand-in for Compose foundation's text selection, named app.selection.TextState by the code.
package app.selection;

public class TextState {
}
