package radar;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.chat2.AccountSession;
import app.radar.CameraPermissionHelper;
import kotlin.jvm.functions.Function1;

/**
 * The radar's notification cards, kept in step with the radar's sessions after each refresh
 * (app.chat2.SignalWorkContinuation 16 and 17).
 */
public final class RadarAlerts {
    private RadarAlerts() {
    }

    /** Posts or cancels the radar cards of [sessions] as of [now]; [labelFor] names a contact by owner id. */
    public static void updateNotifications(Context context, AccountSession account, List sessions, long now, Function1 labelFor) {
        CameraPermissionHelper.showIncomingRadarNotifications(context, account, new ArrayList(sessions), now, labelFor);
    }
}
