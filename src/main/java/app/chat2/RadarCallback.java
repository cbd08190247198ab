package app.chat2;

import android.content.Context;

import app.tracking.RadarManager;

/**
 * Contact-label lookups of the radar, told apart by kind: 2 and 3 name the contact of an owner id
 * on the radar cards after a refresh and after a failed one (SignalWorkContinuation 16 and 17).
 */
public final class RadarCallback implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final Context context;
    public final int kind;

    public RadarCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ownerId) {
        return RadarManager.contactLabel(this.context, (String) ownerId);
    }
}
