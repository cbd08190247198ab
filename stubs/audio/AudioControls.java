// Stand-in for a Compose composable taking a controller, a state and content, named audio.AudioControls by the code.
package audio;

import composestub.Widgets;

public final class AudioControls {
    private AudioControls() {}

    public static void render(Object controller, Object state, Object content, Object composer, int changed) {
        Widgets.call("render", content, composer, changed);
    }
}
