/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting the wrapped function's result
 * to a type chosen by kind.
 */
package app.call;

import app.chat2.DnsAction;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ExtractorFunction implements Function {
    public final int kind;
    public final Function1 source;

    public ExtractorFunction(Function1 source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0, 7, 8 and any kind above 8 cast to ta.a_2. A result of the wrong type throws
        // ClassCastException here, except for Set, whose cast does not check element types.
        switch (this.kind) {
            case 0:
                return (ta.a_2) this.source.invoke(obj);
            case 1:
                return (DnsAction) this.source.invoke(obj);
            case 2:
                return (ReentrantLock) this.source.invoke(obj);
            case 3:
                return (ReentrantLock) this.source.invoke(obj);
            case 4:
                return (oa.d0_2) this.source.invoke(obj);
            case 5:
                return (oa.d0_2) this.source.invoke(obj);
            case 6:
                return (Set) this.source.invoke(obj);
            case 7:
                return (ta.a_2) this.source.invoke(obj);
            case 8:
                return (ta.a_2) this.source.invoke(obj);
            default:
                return (ta.a_2) this.source.invoke(obj);
        }
    }
}
