// Stand-in for Compose foundation's toggleable node (named toggle.ToggleNode by the code): whether it is on and the
// callback that a click sends the new value to.
package toggle;

public class ToggleNode {
    public boolean isOn;
    public final Listener onToggle;

    public ToggleNode(boolean isOn, Listener onToggle) {
        this.isOn = isOn;
        this.onToggle = onToggle;
    }

    public interface Listener {
        void onChanged(boolean value);
    }
}
