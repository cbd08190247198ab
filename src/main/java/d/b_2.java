package d;

import kotlin.Unit;

/**
 * Lambdas of the app that capture nothing, told apart by kind. Kind 1 is the empty default
 * callback that app.chat3.PttPlayer.play passes as the playback's onStart; kind 11 the empty
 * onFinished of a missed-call replay.
 */
public final class b_2 implements aa.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
            // Kind 11: the empty onFinished that app.battery.SyncWorker hands to
            // CallReplayBootstrap.replay for a missed call opened from its notification.
            case 11:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
    }
}
