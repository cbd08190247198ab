package i0;

import android.app.PendingIntent;
import android.util.Log;

import app.call.AudioCallUiState;
import com.rennolia.app.service.SignalPollingService;

/**
 * Click actions of the app, told apart by kind: 4 opens the app from the message overlay of
 * SignalPollingService (first the service, second the alert); 9 is the call screen's mute button
 * (first the onToggleMute callback, second the call screen state), which asks for the opposite of
 * the current mute state.
 */
public final class d_2 implements aa.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 4: {
                SignalPollingService service = (SignalPollingService) first;
                // The same main screen intent as the service's notifications open.
                try {
                    service.openAppIntent().send();
                } catch (PendingIntent.CanceledException e) {
                    Log.w("SignalPollingService", "Open app intent was cancelled", e);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                aa.c_2 onToggleMute = (aa.c_2) first;
                onToggleMute.f(Boolean.valueOf(!((AudioCallUiState) second).muted));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
