/*
 * Deferred action for the messaging service that carries a revision; the branch is fixed by the
 * kind given at construction. Kind 0 enqueues sync work through RecoveryScheduler and returns
 * Unit. Any other kind returns whatever PollingServiceController.wakeForSync returns. Both
 * branches use the service's application context and pass the same revision through unchanged.
 */
package app.alert;

import android.content.Context;

import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;

import app.recovery.RecoveryScheduler;

public final class MessagingTask implements aa.a_2 {
    public final int kind;
    public final KlavsutsMessagingService service;
    public final Long revision;

    public MessagingTask(KlavsutsMessagingService service, Long revision, int kind) {
        this.kind = kind;
        this.service = service;
        this.revision = revision;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Long revision = this.revision;

        Context context = this.service;

        switch (kind) {
            case 0:
                int i = KlavsutsMessagingService.INITIAL_STATE;

                Context applicationContext = context.getApplicationContext();
                ba.k_2.e(applicationContext, "getApplicationContext(...)");

                RecoveryScheduler.enqueueSyncWork(applicationContext, revision);
                return kotlin.Unit.INSTANCE;
            default:
                i = KlavsutsMessagingService.INITIAL_STATE;

                int i2 = SignalPollingService.NONE;

                applicationContext = context.getApplicationContext();
                ba.k_2.e(applicationContext, "getApplicationContext(...)");

                return PollingServiceController.wakeForSync(applicationContext, revision);
        }
    }
}
