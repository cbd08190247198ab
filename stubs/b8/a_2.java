// Stand-in for Guava's ListenableFuture (as androidx.concurrent uses it), named b8.a_2 by the code.
package b8;

public interface a_2<V> extends java.util.concurrent.Future<V> {
}
