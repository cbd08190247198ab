// Stand-in for kotlin.jvm.internal.Lambda (under the name ba.l_2).
package ba;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
