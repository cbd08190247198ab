// Stand-in for an AtomicInteger-backed packed counter of a library (count in the low bits, a tag in bits 27-30), named sync.PackedCounter by the code.
package sync;

public class PackedCounter extends java.util.concurrent.atomic.AtomicInteger {
    public PackedCounter(int initial) {
        super(initial);
    }
}
