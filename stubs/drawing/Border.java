// Stand-in for Compose ui's FocusRequester (the message editor's), named drawing.Border by the code.
package drawing;

public class Border {
}
