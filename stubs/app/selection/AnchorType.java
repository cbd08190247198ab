// Stand-in for Compose foundation's text selection, named app.selection.AnchorType by the code.
package app.selection;

public class AnchorType {
    public static app.selection.AnchorType Middle = new app.selection.AnchorType();
}
