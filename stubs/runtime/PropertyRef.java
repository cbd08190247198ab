// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (under the name runtime.PropertyRef).
package runtime;

public abstract class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
