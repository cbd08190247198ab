package app.call.ui;

import androidx.compose.runtime.MutableState;

import app.chat3.AudioFocusHelper;
import app.chat3.PlaybackSession;
import app.chat3.PttPlayer;

/**
 * A block launched in a coroutine scope; kind 9 runs when push-to-talk playback loses audio focus:
 * playback stops the way a user stop does (audio cancelled, the attention id cleared, the queue
 * dropped, then focus released), so no completion callback sees a live id after focus is gone.
 */
public final class SuspendTask implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SuspendTask(Object first, Object second, Object third, Object fourth, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PttPlayer player = (PttPlayer) this.first;
        PlaybackSession session = (PlaybackSession) this.second;
        AudioFocusHelper focusHelper = (AudioFocusHelper) this.third;
        MutableState attentionId = (MutableState) this.fourth;
        player.cancelAll();
        attentionId.setValue(null);
        session.clear();
        focusHelper.abandonFocus();
        return kotlin.Unit.INSTANCE;
    }
}
