// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (a mutable flag a lambda shares), named app.core.Counter by the code.
package app.core;

public final class Counter implements java.io.Serializable {
    public boolean element;

    public Counter() {
    }
}
