package app.call;

import android.media.AudioManager;

/**
 * Audio focus listener shared by the players, told apart by kind. Kind 2 (app.chat3.AudioFocusHelper):
 * any focus loss runs the callback handed to the focus request, which stops the playback it started.
 * Kind 0 (app.call.AudioRouter): the call's focus request accepts a delayed gain, which needs a
 * listener; a change asks nothing of the router.
 */
public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 2:
                if (focusChange < 0) {
                    ((aa.a_2) this.target).a();
                }
                return;
            default:
                return;
        }
    }
}
