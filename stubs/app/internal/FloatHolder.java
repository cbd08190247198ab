// Stand-in for kotlin.jvm.internal.Ref.FloatRef (under the name app.internal.FloatHolder).
package app.internal;

public final class FloatHolder {
    public float value;
}
