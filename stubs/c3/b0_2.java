// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.b0_2 by the code.
package c3;

public class b0_2 {
    // gen-begin
    public final Signal a = new Signal();
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();

    /** A signal whose e() resets it. */
    public static class Signal {
        public void e() { }
    }
    // gen-end
}
