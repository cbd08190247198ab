// Stand-in for a Compose material3 button appearance value (the name paint.Appearance): handed on to the button's
// composable; nothing is drawn, so it holds nothing.
package paint;

public class Appearance {
}
