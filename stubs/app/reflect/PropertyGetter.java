// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (under the name app.reflect.PropertyGetter).
package app.reflect;

public abstract class PropertyGetter extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyGetter(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
