/*
 * Zero-argument callback bound to an incoming-call activity that calls openContactsAndFinish,
 * passing false for action 0 and true for any other value, and returns Unit.
 */
package app.call;

import com.rennolia.app.call.IncomingAudioCallActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallActivityAction implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Only 0 selects false; every other value, including negative ones, selects true.
     */
    public final int action;
    public final IncomingAudioCallActivity activity;

    public CallActivityAction(IncomingAudioCallActivity incomingAudioCallActivity, int i) {
        this.action = i;
        this.activity = incomingAudioCallActivity;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                this.activity.openContactsAndFinish(false);
                break;
            default:
                this.activity.openContactsAndFinish(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
