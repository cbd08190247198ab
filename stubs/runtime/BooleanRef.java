// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name runtime.BooleanRef): a boolean a lambda can change.
package runtime;

public final class BooleanRef {
    public boolean element;
}
