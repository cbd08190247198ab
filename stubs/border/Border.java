// Stand-in for Compose ui's FocusRequester (the message editor's), named border.Border by the code; see drawing.Border.
package border;

public class Border extends drawing.Border {
}
