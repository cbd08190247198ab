// Stand-in for a Compose toggle's state value (the name toggle.ToggleState): handed on to material.Toggles.Toggle;
// nothing is drawn, so it holds nothing.
package toggle;

public class ToggleState {
}
