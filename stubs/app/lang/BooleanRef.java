// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (under the name app.lang.BooleanRef).
package app.lang;

public final class BooleanRef {
    public boolean value;
}
