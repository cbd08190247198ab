// Stand-in for Compose material3's colours of a control (the name style.ButtonColors): a value handed on to the
// control's composable; nothing is drawn, so it holds nothing.
package style;

public class ButtonColors {
}
