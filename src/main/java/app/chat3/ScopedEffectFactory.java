/*
 * One lambda class serving two call sites, selected by variant. Variant 0 checks that the Context
 * is non-null, ignores it and returns the captured CallPreviewView. Any other variant returns a
 * Disposer built from 6 and the same view for a DisposableEffect block.
 */
package app.chat3;

import aa.Function1;
import android.content.Context;
import app.dispatch.Disposer;
import ba.Intrinsics;
import w0.DisposableEffectScope;

public final class ScopedEffectFactory implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int variant;
    public final CallPreviewView value;

    public ScopedEffectFactory(CallPreviewView value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.f(context, "it");
                return this.value;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.f(disposableEffectScope, "$this$DisposableEffect");
                return new Disposer(6, this.value);
        }
    }
}
