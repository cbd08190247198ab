/*
 * Receives an owner id string, hands it to the onOwnerReady callback, then passes the context's
 * application context to ba.k_2.e; both kinds run the same steps.
 */
package app.chat3;

import android.content.Context;

public final class OwnerReadyHandler implements aa.c_2 {
    public final kotlin.jvm.functions.Function1 onOwnerReady;
    public final Context context;
    public final int kind;

    public OwnerReadyHandler(kotlin.jvm.functions.Function1 onOwnerReady, Context context, int kind) {
        this.kind = kind;
        this.onOwnerReady = onOwnerReady;
        this.context = context;
    }

    @Override
    public final Object f(Object obj) {
        String ownerId = (String) obj;
        switch (this.kind) {
            case 0:
                ba.k_2.f(ownerId, "ownerId");
                // The callback runs before the application context is read, so an exception thrown
                // inside it skips that read.
                this.onOwnerReady.invoke(ownerId);
                ba.k_2.e(this.context.getApplicationContext(), "getApplicationContext(...)");
                break;
            default:
                ba.k_2.f(ownerId, "ownerId");
                this.onOwnerReady.invoke(ownerId);
                ba.k_2.e(this.context.getApplicationContext(), "getApplicationContext(...)");
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
