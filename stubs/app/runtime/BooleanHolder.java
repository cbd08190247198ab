// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name app.runtime.BooleanHolder; its field as value).
package app.runtime;

public final class BooleanHolder {
    public boolean value;
}
