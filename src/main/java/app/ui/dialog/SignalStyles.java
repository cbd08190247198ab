package app.ui.dialog;

import app.dispatch.ValueSupplier;

import w0.StaticLocal;

/**
 * Two composition locals, each with a default built from a ValueSupplier of 20.
 */
public abstract class SignalStyles {
    public static final StaticLocal defaultShape;
    public static final StaticLocal alternateShape;

    static {
        ValueSupplier first1 = new ValueSupplier(20);
        defaultShape = new StaticLocal(first1);
        // This is a separate supplier, so the two locals do not share a default instance.
        ValueSupplier first = new ValueSupplier(20);
        alternateShape = new StaticLocal(first);
    }
}
