/*
 * Callback over two mutable state holders, with a constructor-fixed mode choosing among four jobs.
 * Mode 0 registers a style-loaded listener on the map held in errorState and returns a
 * DisposableEffectResult. Mode 1 handles a failed Result by setting loadingState to false and
 * errorState to the error text. The remaining modes store an incoming string in loadingState, as
 * is or upper-cased, and clear errorState. The same fields hold different kinds of values per
 * mode, so each instance needs holders that match its mode.
 */
package app.map;

import java.util.Locale;

import functions.Callback;

import runtime.Intrinsics;

import app.dispatch.DisposableEffectResult;

import lang.Result;

import kotlin.Unit;

import compose.DisposableEffectScope;

import compose.MutableState2;

import org.maplibre.android.maps.w_2;

public final class LoadingStateHandler implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int mode;
    public final MutableState2 loadingState;
    public final MutableState2 errorState;

    public LoadingStateHandler(MutableState2 mutableState2, MutableState2 mutableState22, int i) {
        this.mode = i;
        this.loadingState = mutableState2;
        this.errorState = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        MutableState2 mutableState2 = this.errorState;
        MutableState2 mutableState22 = this.loadingState;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The listener wraps loadingState, whose current value it runs as a Function0 when
                // the map reports code 1.
                MapStyleLoadedListener mapStyleLoadedListener = new MapStyleLoadedListener(mutableState22);
                w_2 map = (w_2) mutableState2.getValue();
                // With no map stored yet, nothing is registered, but the returned result still
                // carries the listener and the map holder.
                if (map != null) {
                    map.e.d.add(mapStyleLoadedListener);
                }
                return new DisposableEffectResult(3, mapStyleLoadedListener, mutableState2);
            case 1:
                Throwable error = Result.exceptionOrNull(((Result) obj).value);
                // A successful Result leaves both states untouched.
                if (error != null) {
                    mutableState22.setValue(Boolean.FALSE);
                    String message = error.getMessage();
                    // An exception without a message shows a fixed fallback string instead.
                    if (message == null) {
                        message = "\u0412\u044b\u0445\u043e\u0434 \u043d\u0435 \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d";
                    }
                    mutableState2.setValue(message);
                }
                return unit;
            case 2:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState22.setValue(str);
                mutableState2.setValue(null);
                return unit;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                // Locale.ROOT makes the upper-casing independent of the device locale, so a
                // Turkish locale cannot turn "i" into a dotted capital.
                String upperCase = str2.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                mutableState22.setValue(upperCase);
                mutableState2.setValue(null);
                return unit;
        }
    }
}
