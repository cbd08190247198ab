// Stand-in for Compose foundation's Orientation, named app.call.ui.Orientation by the code; the same values as gestures.Orientation.
package app.call.ui;

public class Orientation {
    public static final Object Horizontal = gestures.Orientation.Horizontal;
    public static final Object Vertical = gestures.Orientation.Vertical;
}
