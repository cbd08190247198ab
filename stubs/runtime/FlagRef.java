// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name runtime.FlagRef): a boolean a lambda can change.
package runtime;

public final class FlagRef {
    public boolean element;
}
