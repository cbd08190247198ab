// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name app.runtime.ObjectHolder; the int is not used).
package app.runtime;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(int unused) {
    }
}
