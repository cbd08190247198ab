package app.dispatch;

import app.call.RingbackTonePlayer;
import kotlin.jvm.functions.Function0;

/**
 * Factories of values made on first use, chosen by kind: 8 the call service's ringback player,
 * 12 the shared call lock object.
 */
public final class ValueSupplier implements Function0<Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return new RingbackTonePlayer();
            case 12:
                return new Object();
            default:
                throw new IllegalArgumentException("ValueSupplier kind " + kind + " has no factory here");
        }
    }

    /** The value made by this kind's factory, under the name get. */
    public Object get() {
        return invoke();
    }
}
