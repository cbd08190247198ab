// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (under the name ba.p_2).
package ba;

public abstract class p_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public p_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
