// Stand-in for a Compose material3 dropdown menu (the name audio.AudioMenu; Menu is the composable): records a
// "Menu" node in the UiTree while expanded; nothing is drawn.
package audio;

import composestub.Widgets;

public final class AudioMenu {
    private AudioMenu() {
    }

    public static void Menu(app.dialog.PositionProvider positionProvider, Object controller, Object scope, boolean expanded,
            Object selectedState, style.ButtonColors colors, Object composer, int changed) {
        if (expanded) {
            Widgets.compose("Menu", null, composer, changed);
        }
    }
}
