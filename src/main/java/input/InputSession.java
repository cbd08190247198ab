package input;

import android.view.View;

import androidx.lifecycle.z0_2;

import inputstate.TextInputState;

/**
 * A text input session on one view (Compose UI's TextInputServiceAndroid): the commands queued
 * for it, the flush scheduled to apply them, and the input method access it uses.
 */
public class InputSession {
    public final View view;
    public final z0_2 inputMethodManager;
    public final TextInputState commands = new TextInputState();
    public Runnable scheduledFlush;

    public InputSession(View view, z0_2 inputMethodManager) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
    }
}
