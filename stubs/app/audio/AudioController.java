// Stand-in for Compose material3's TooltipState (isActive: whether the tooltip is shown; reset dismisses it), named
// app.audio.AudioController by the code; material.AudioController under another name, which it extends.
package app.audio;

public class AudioController extends material.AudioController {
    private boolean visible;

    public boolean isActive() {
        return visible;
    }

    public void show() {
        visible = true;
    }

    public void reset() {
        visible = false;
    }
}
