/*
 * Immutable bundle of settings that an OpenHelperFactory receives to build an OpenHelper: an
 * Android context, a database name, a StepWindow callback and two flags. Context and callback are
 * checked non-null at construction, while name may be null.
 */
package app.db;

import android.content.Context;

import runtime.Intrinsics;

import wizard.StepWindow;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final StepWindow callback;
    public final boolean multiInstance;
    public final boolean allowDataLoss;

    public DatabaseConfiguration(Context context, String name, StepWindow callback, boolean multiInstance, boolean allowDataLoss) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.multiInstance = multiInstance;
        this.allowDataLoss = allowDataLoss;
    }
}
