// Stand-in for Compose UI's SoftwareKeyboardController, named app.strings.ConfirmTarget by the code.
package app.strings;

public interface ConfirmTarget {
}
