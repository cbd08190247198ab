// Stand-in for Kotlin's atomicfu AtomicInt (a flag set once), named atomics.AtomicFlag by the code.
package atomics;

public class AtomicFlag extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicFlag(int value) {
        super(value);
    }
}
