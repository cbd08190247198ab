// Stand-in for Compose ui's HapticFeedback (LocalHapticFeedback.current), named actions.ChatActions by the code.
package actions;

public interface ChatActions extends androidx.compose.ui.hapticfeedback.HapticFeedback {
}
