// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (under the name ba.PropertyReference1Impl).
package ba;

public abstract class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
