// Stand-in for a Compose material3 visual value of a toggle (the name visual.VisualSpec): handed on to the toggle's
// composable; nothing is drawn, so it holds nothing.
package visual;

public class VisualSpec {
}
