// Stand-in for Compose UI's LayoutDirection (androidx.compose.ui.unit), named app.display.MapState by the code.
package app.display;

public final class MapState {
    public static final MapState Ltr = new MapState("Ltr");
    public static final MapState Rtl = new MapState("Rtl");

    private final String name;

    private MapState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
