/*
 * Handles a picker result for one of four kinds by handing a task, built with the context and the
 * shared state, to BuildersKt.v with scope. Kind 0 saves a pending file to the picked Uri, and
 * kind 1 passes a result to a CoroutineJob. Kinds 2 and 3 load a bitmap from the Uri with flag 0
 * or 1, and a null Uri is ignored.
 */
package app.chat3;

import aa.Function1;
import android.content.Context;
import android.net.Uri;
import app.call.ui.CoroutineJob;
import app.tasks.SuspendTask;
import la.BuildersKt;
import la.CoroutineScope;
import kotlin.Unit;

public final class UriPickerCallback implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final Context context;
    public final w0.w0_2 state;

    public UriPickerCallback(CoroutineScope scope, Context context, w0.w0_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object f(Object o) {
        switch (kind) {
            case 0:
                {
                    Uri uri = (Uri) o;
                    w0.w0_2 state = this.state;
                    PendingFileSave value = (PendingFileSave) state.getValue();
                    // The pending save is cleared before the Uri check, so a cancelled pick with a
                    // null Uri still drops it and a later result cannot reuse it.
                    state.setValue(null);
                    if (uri != null && value != null) {
                        SuspendTask task = new SuspendTask(context, uri, value, null, 14);
                        BuildersKt.v(scope, null, null, task, 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Unlike the Uri kinds, kind 1 passes the result on without a null check.
                    m9.m_2 result = (m9.m_2) o;
                    CoroutineJob job = new CoroutineJob(result, context, this.state, null, 18);
                    BuildersKt.v(scope, null, null, job, 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Uri uri = (Uri) o;
                    if (uri != null) {
                        BitmapLoader loader = new BitmapLoader(context, uri, this.state, null, 0);
                        BuildersKt.v(scope, null, null, loader, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Uri uri = (Uri) o;
                    if (uri != null) {
                        BitmapLoader loader = new BitmapLoader(context, uri, this.state, null, 1);
                        BuildersKt.v(scope, null, null, loader, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor fixes kind 0 and takes state before context, the reverse of the
     * four-argument one.
     */
    public UriPickerCallback(CoroutineScope scope, w0.w0_2 state, Context context) {
        kind = 0;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }
}
