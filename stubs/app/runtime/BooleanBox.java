// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name app.runtime.BooleanBox): a boolean a lambda can change.
package app.runtime;

public final class BooleanBox {
    public boolean element;
}
