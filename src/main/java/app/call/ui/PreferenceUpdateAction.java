package app.call.ui;

/**
 * The settings sheet's volume sliders: kind 10 sets the alert volume, 11 the call ringtone volume,
 * each saved and played at once (see ComposeEffectLambda).
 */
public final class PreferenceUpdateAction extends ComposeEffectLambda implements aa.c_2 {
    public PreferenceUpdateAction(Object store, Object player, Object volumeState, Object soundUriState, int kind) {
        super(store, player, volumeState, soundUriState, kind);
    }

    @Override
    public final Object f(Object volume) {
        return invoke(volume);
    }
}
