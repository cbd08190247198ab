/*
 * Integer callback that sets a radar threshold: it takes the chosen value and passes it, with the
 * captured context and the captured request's label, to RadarManager.setThreshold.
 */
package app.chat3;

import aa.Function1;
import android.content.Context;
import app.tracking.ContactProximity;
import app.tracking.RadarManager;
import kotlin.Unit;

public final class ContextActionLambda implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int which;
    public final Context $context;
    public final ContactProximity $request;

    public ContextActionLambda(Context context, ContactProximity contactProximity, int which) {
        this.which = which;
        this.$context = context;
        this.$request = contactProximity;
    }

    @Override
    public final Object invoke(Object obj) {
        int which = this.which;
        kotlin.Unit unit = Unit.INSTANCE;
        ContactProximity request = this.$request;
        Context context = this.$context;
        // The argument must be an Integer; it is unboxed here, so null or another type throws
        // before any threshold is set.
        int iIntValue = (Integer) obj;
        switch (which) {
            // Each value of which makes the same setThreshold call with the same three arguments.
            case 0:
                {
                    RadarManager radarManager = RadarManager.INSTANCE;
                    RadarManager.setThreshold(iIntValue, context, request.label);
                    return unit;
                }
            default:
                {
                    RadarManager radarManager = RadarManager.INSTANCE;
                    RadarManager.setThreshold(iIntValue, context, request.label);
                    return unit;
                }
        }
    }
}
