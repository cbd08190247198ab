/*
 * A zero-argument action that passes a value chosen by index to the target callback and returns
 * Unit. Indexes 0 and 2 pass Boolean.TRUE, 1 passes CallAction.CALL_ME, and 3, 4 and any other
 * index each pass one of three fixed string keys.
 */
package app.chat3;

import app.chat2.CallAction;
import functions.Callback;
import functions.Function0;
import kotlin.Unit;

public final class StatusPreferenceSetter implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int index;
    public final Callback target;

    public StatusPreferenceSetter(Callback callback, int i) {
        this.index = i;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 4, including a negative one, falls to the default key.
        switch (this.index) {
            case 0:
                this.target.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.target.invoke(CallAction.CALL_ME);
                return Unit.INSTANCE;
            case 2:
                this.target.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.target.invoke("klavsutshub-updates-v1");
                return Unit.INSTANCE;
            case 4:
                this.target.invoke("klavsutshub-status-v2");
                return Unit.INSTANCE;
            default:
                this.target.invoke("klavsutshub-alerts-v1");
                return Unit.INSTANCE;
        }
    }
}
