// Stand-in helper for activity-compose's BackHandler (under all its names: a.a_2.a, ui.ExpiryCalculator.render,
// androidx.activity.compose.BackHandler): as the library does, it remembers one back callback that runs the newest
// onBack, keeps it enabled as asked, and registers it with the activity's back dispatcher while it is composed (its
// DisposableEffect, app.dispatch.DispatchLambda kind 0, undone by app.dispatch.Cleanup kind 0).
package composestub;

import android.content.Context;
import android.content.ContextWrapper;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void compose(boolean enabled, Object onBack, w0.e0_2 composer) {
        composer.startRestartGroup(-361453782);
        Object[] current = (Object[]) composer.remember((kotlin.jvm.functions.Function0<Object>) () -> new Object[1]);
        current[0] = onBack;
        backhandler.BackPressedDispatcher callback = (backhandler.BackPressedDispatcher) composer.remember(
                (kotlin.jvm.functions.Function0<Object>) () -> new backhandler.BackPressedDispatcher(true, () -> Invoke.call(current[0])));
        callback.enabled = enabled;
        backhandler.BackPressedOwner owner = owner(composer.consume(PlatformLocals.CONTEXT));
        if (owner != null) {
            w0.p_2.d(owner, callback, new app.dispatch.DispatchLambda(0, new backdispatch.BackHandlerOwner(null, owner),
                    new app.dispatch.BackCallbackPair(callback, callback)), composer);
        }
        composer.endRestartGroup();
    }

    /** LocalOnBackPressedDispatcherOwner: the activity of the composition's context, if it owns a back dispatcher. */
    private static backhandler.BackPressedOwner owner(Object context) {
        while (context instanceof Context) {
            if (context instanceof backhandler.BackPressedOwner) return (backhandler.BackPressedOwner) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
