/*
 * Two constructors fix the mode at 0 or 1 and store their arguments in Object-typed fields that
 * both modes share. Method f casts those fields back to the types of the matching constructor,
 * builds a SignalLifecycleObserver from them, registers it with the owner, and returns an object
 * built from that same owner and observer. Because one field holds different types in different
 * modes, a change to a constructor's argument order must be mirrored in the casts inside f.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

import app.alert.NotificationPrefs;
import app.map.DisposableAction;

// DisposableEffect bodies that register a lifecycle observer and return its disposer; mode selects the body.
public final class DisposableEffectFactory implements aa.c_2 {
    /**
     * The first constructor sets 0 and the second sets 1; f runs the second body for any value
     * other than 0.
     */
    public final int mode;
    public final Object owner;
    public final Object source;
    public final Object context;
    /**
     * Holds SharedPreferences in mode 0 and the NotificationPrefs argument (callHandle) in mode 1.
     */
    public final Object prefs;
    public final w0.w0_2 stateOne;
    public final w0.w0_2 stateTwo;
    public final w0.w0_2 stateThree;
    public final w0.w0_2 stateFour;
    /**
     * A String in mode 0, but a w0.w0_2 state in mode 1.
     */
    public final Object key;
    /**
     * Cast to w0.c1_2 in mode 0; in mode 1 it is passed on uncast.
     */
    public final w0.w0_2 state;

    public DisposableEffectFactory(androidx.lifecycle.z_2 mode0Owner, BooleanStateHolder source, x.u_2 context,
                                   SharedPreferences prefs, String key,
                                   w0.w0_2 stateOne, w0.w0_2 stateTwo, w0.w0_2 stateThree,
                                   w0.c1_2 state, w0.w0_2 stateFour) {
        this.mode = 0;
        this.owner = mode0Owner;
        this.source = source;
        this.context = context;
        this.prefs = prefs;
        this.key = key;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.state = state;
        this.stateFour = stateFour;
    }

    /**
     * Mode 1 places callHandle in the prefs field and the w0.w0_2 named key in the key field; f
     * reads them back from those same slots.
     */
    public DisposableEffectFactory(androidx.lifecycle.x_2 mode1Owner, ApiRepository source, Context context1,
                                   NotificationPrefs callHandle, w0.w0_2 stateOne,
                                   w0.w0_2 stateTwo, w0.w0_2 stateThree,
                                   w0.w0_2 stateFour, w0.w0_2 key,
                                   w0.w0_2 state) {
        this.mode = 1;
        this.owner = mode1Owner;
        this.source = source;
        this.context = context1;
        this.prefs = callHandle;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.key = key;
        this.state = state;
    }

    @Override
    public final Object f(Object panelState) {
        // Each case casts the fields to the types its own constructor stored; if a field holds
        // another type, the cast throws ClassCastException.
        switch (mode) {
            case 0: {
                androidx.lifecycle.z_2 owner = (androidx.lifecycle.z_2) this.owner;
                BooleanStateHolder source = (BooleanStateHolder) this.source;
                x.u_2 context = (x.u_2) this.context;
                SharedPreferences prefs = (SharedPreferences) this.prefs;
                String key = (String) this.key;
                w0.c1_2 state = (w0.c1_2) this.state;

                // panelState is cast to w0.y_2 before the check, so any other argument type throws
                // at this point.
                ba.k_2.f((w0.y_2) panelState, "$this$DisposableEffect");
                SignalLifecycleObserver observer = new SignalLifecycleObserver(
                    source,
                    context,
                    prefs,
                    key,
                    stateOne,
                    stateTwo,
                    stateThree,
                    state,
                    stateFour
                );
                // The observer is registered before the returned DisposeHandler is built, and that
                // handler receives the same owner, observer, prefs and key.
                owner.a(observer);
                return new DisposeHandler(owner, observer, prefs, key, 1);
            }
            default: {
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) this.owner;
                ApiRepository source = (ApiRepository) this.source;
                Context context1 = (Context) this.context;
                NotificationPrefs callHandle = (NotificationPrefs) this.prefs;
                w0.w0_2 key = (w0.w0_2) this.key;

                ba.k_2.f((w0.y_2) panelState, "$this$DisposableEffect");
                // source was stored as an ApiRepository, but the observer needs a PttViewModel, so
                // a repository of any other kind throws ClassCastException here.
                SignalLifecycleObserver observer = new SignalLifecycleObserver(
                    (PttViewModel) source,
                    context1,
                    callHandle,
                    stateOne,
                    stateTwo,
                    stateThree,
                    stateFour,
                    key,
                    this.state
                );
                // Mode 1 registers on the object returned by owner.g(), not on the owner directly
                // as mode 0 does.
                owner.g().a(observer);
                return new DisposableAction(owner, observer, source, 3);
            }
        }
    }
}
