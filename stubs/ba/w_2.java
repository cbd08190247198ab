// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (under the name ba.w_2): a mutable cell a lambda shares.
package ba;

public final class w_2 implements java.io.Serializable {
    public Object d;

    public w_2() {
    }

    public w_2(Object initial) {
        this.d = initial;
    }
}
