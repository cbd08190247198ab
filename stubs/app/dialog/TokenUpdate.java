// Stand-in for Compose UI's SecureFlagPolicy (androidx.compose.ui.window), named app.dialog.TokenUpdate by the code.
package app.dialog;

public enum TokenUpdate {
    Inherit, SecureOn, SecureOff
}
