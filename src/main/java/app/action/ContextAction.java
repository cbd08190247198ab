package app.action;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click action that hands the screen's context to a callback (kind 23: the call settings'
 * allow button).
 */
public final class ContextAction implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final Context context;
    public final Function1 callback;

    public ContextAction(int kind, Context context, Function1 callback) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.context);
        return kotlin.Unit.INSTANCE;
    }
}
