package app.call;

import android.content.Context;

import app.chat2.AccountSession;
import app.chat2.AccountSessionStore;

import kotlin.jvm.functions.Function0;

/**
 * Multi-role holder of the call code. As the call-history writer of one account it keeps the
 * application context and the account its writes are expected for ($context, $expected; the
 * history tasks check the stored session against it), with the listener that receives its
 * messages; it hands call actions to the main thread (post). Firebase's component registrars
 * receive it as their container (components.InstanceFactory).
 */
public final class ChannelWriter {
    public final Object $context;
    public final Object $expected;
    /** Receives the writer's messages (a Function1 of String; see app.battery.SyncWorker kind 6). */
    public Object listener;

    public ChannelWriter(Context context, AccountSession expected) {
        this.$context = context.getApplicationContext();
        this.$expected = expected;
    }

    /** Runs the action on the main thread, after the session work queued before it. */
    public boolean post(Function0<?> action) {
        return AccountSessionStore.post(action::invoke);
    }
}
