// Stand-in for Compose UI's PopupPositionProvider under the name app.dialog.PositionProvider (the same as
// app.dialog.PopupPositionProvider).
package app.dialog;

public interface PositionProvider extends PopupPositionProvider {
}
