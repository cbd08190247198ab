// Stand-in for Compose UI's FocusOwner (moveFocus by focus direction), named app.navigation.NavigationTarget by the code.
package app.navigation;

public interface NavigationTarget extends NavigationController {
    /** Moves focus in the direction (3 left, 4 right, 5 up, 6 down); false when nothing takes focus. */
    boolean dispatch(int direction, boolean force);
}
