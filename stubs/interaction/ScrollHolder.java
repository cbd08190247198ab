// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named interaction.ScrollHolder by the
// code.
package interaction;

public class ScrollHolder {
}
