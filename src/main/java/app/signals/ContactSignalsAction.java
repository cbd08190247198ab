package app.signals;

import android.content.Context;

import java.time.LocalTime;

import app.chat2.SignalEvent;
import chat.SignalMessages;

/**
 * The SIGNALS tab's send action: a press on one of the signal buttons hands the signal type and
 * the local send time ("HH:mm", the signal formats' time) to the screen's onPressSignal, which the
 * contact screen binds to the view model's pressSignal. The tab remembers it by the press
 * callback, the signal on screen and the context.
 */
public final class ContactSignalsAction implements aa.c_2 {
    public final aa.e_2 onPressSignal;
    public final SignalEvent signal;
    public final Context context;
    public final int kind;

    public ContactSignalsAction(aa.e_2 onPressSignal, SignalEvent signal, Context context, int kind) {
        this.onPressSignal = onPressSignal;
        this.signal = signal;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object f(Object type) {
        String sentAtLocal = SignalMessages.TIME_FORMATTER.format(LocalTime.now());
        this.onPressSignal.e(type, sentAtLocal);
        return kotlin.Unit.INSTANCE;
    }
}
