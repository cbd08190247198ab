/*
 * Supplies one of two CallLabels values through w0.p_2.z, chosen by kind: 0 reads left and any
 * other value reads back. a() returns the same result to callers that use aa.a_2.
 */
package app.chat3;

import app.call.CallLabels;

import kotlin.jvm.functions.Function0;

public final class TextSupplier implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final CallLabels source;

    public TextSupplier(CallLabels callLabels, int kind) {
        this.kind = kind;
        this.source = callLabels;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return w0.p_2.z(source.left);
            default:
                return w0.p_2.z(source.back);
        }
    }
}
