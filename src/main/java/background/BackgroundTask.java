/*
 * A two-argument function that ignores both of its arguments and acts only on the host, message
 * and kind fixed at construction, always returning Unit.
 */
package background;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.MessageHost;

/**
 * The coroutine body that AppHelpers.postMessage launches: kind 10 hands the message to the host.
 */
public final class BackgroundTask implements Function2<Object, Object, Object> {
    public final MessageHost host;
    public final String message;
    public final int kind;

    /**
     * The continuation is accepted but not kept.
     */
    public BackgroundTask(MessageHost host, String message, Object continuation, int kind) {
        this.host = host;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any other kind does nothing.
        if (kind == 10) {
            host.showMessage(message);
        }
        return Unit.INSTANCE;
    }
}
