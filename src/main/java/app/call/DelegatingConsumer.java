/*
 * Adapts a function target to BiConsumer by passing both arguments unchanged to the target's
 * invoke. Kinds 2 and 3 expect a BridgeFunction. Kinds 0 and 1 and any other value expect a
 * CallEventHandler, so a target of the wrong type fails with ClassCastException when accept runs.
 */
package app.call;

import com.rennolia.app.service.SignalPollingService;

import java.util.function.BiConsumer;

public final class DelegatingConsumer implements BiConsumer {
    public final int kind;
    public final Object target;
    
    public DelegatingConsumer(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    public void accept(final Object p0, final Object p1) {
        switch (kind) {
            case 3: {
                final app.chat2.BridgeFunction target = (app.chat2.BridgeFunction)this.target;
                target.invoke(p0, p1);
                break;
            }
            case 2: {
                final app.chat2.BridgeFunction target2 = (app.chat2.BridgeFunction)this.target;
                target2.invoke(p0, p1);
                break;
            }
            case 1:
            case 0: {
                final CallEventHandler target3 = (CallEventHandler)this.target;
                target3.invoke(p0, p1);
                break;
            }
            default: {
                final CallEventHandler target4 = (CallEventHandler)this.target;
                // Reading this static field initializes SignalPollingService, if it is not
                // initialized yet, before the call is forwarded.
                int state = SignalPollingService.state;
                target4.invoke(p0, p1);
            }
        }
    }
}
