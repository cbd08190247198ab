// Stand-in for Compose UI's FocusManager, named app.navigation.NavigationController by the code.
package app.navigation;

public interface NavigationController {
}
