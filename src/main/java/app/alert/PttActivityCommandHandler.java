/*
 * Wraps SignalPollingService's push-to-talk activity sending in a callback object. Each value
 * passed to j is written to the service's realtime WebSocket. Equality and hashing both follow the
 * descriptor that b returns.
 */
package app.alert;

import app.cache.PttActivityCommand;
import com.rennolia.app.service.SignalPollingService;

public final class PttActivityCommandHandler implements oa.h_2, ba.g_2 {
    public final SignalPollingService service;

    public PttActivityCommandHandler(SignalPollingService service) {
        this.service = service;
    }

    @Override
    public final m9.c_2 b() {
        return new ba.a_2(2, 12, SignalPollingService.class, this.service, "sendPttActivity", "sendPttActivity(Lcom/rennolia/app/sync/PttActivityCommand;)Z");
    }

    @Override
    public final Object j(Object value, q9.c_2 continuation) {
        PttActivityCommand command = (PttActivityCommand) value;
        SignalPollingService signalPollingService = this.service;
        Object lock = signalPollingService.typingLock;
        SignalPollingService signalPollingService2 = signalPollingService;
        // The socket is read and written while typingLock is held. When no socket is open the
        // command is dropped, and Unit is returned either way.
        synchronized (lock) {
            okhttp3.WebSocket socket = signalPollingService2.realtimeSocket;
            if (socket != null) {
                SignalPollingService.writePttActivity(socket, command);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof oa.h_2) && (other instanceof ba.g_2)) {
            return b().equals(((ba.g_2) other).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
