// Stand-in for Compose foundation's text field handle state (HandleState), named app.call.ui.b1_2 by the code.
package app.call.ui;

public enum b1_2 {
    None, Selection, Cursor
}
