// Stand-in for a weak reference to a text input connection kept by Compose UI's input service, named
// app.dispatch2.m2_2 by the code.
package app.dispatch2;

public class m2_2 extends java.lang.ref.WeakReference<Object> {
    public m2_2(Object referent) {
        super(referent);
    }
}
