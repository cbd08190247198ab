// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (androidx.concurrent.futures), named o3.i_2 by the
// code: a the tag, b the future it completes (its e the real CompletableFuture), c the cancellation future, d whether
// a result was attempted; a(value) sets the value, b(error) sets the failure.
package o3;

import java.util.concurrent.CompletableFuture;

public class i_2 {
    public Object a;
    public SafeFuture b;
    public Object c;
    public boolean d;

    public i_2(SafeFuture future) {
        this.b = future;
    }

    /** set(value): true when this completed the future; the completer then lets go of it. */
    public boolean a(Object value) {
        d = true;
        SafeFuture future = b;
        boolean set = future != null && future.e.complete(value);
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }

    /** setException(error) */
    public boolean b(Throwable error) {
        d = true;
        SafeFuture future = b;
        boolean set = future != null && future.e.completeExceptionally(error);
        if (set) {
            a = null;
            b = null;
            c = null;
        }
        return set;
    }

    /** The future a Completer completes: e is the future its caller sees. */
    public static class SafeFuture {
        public final CompletableFuture<Object> e = new CompletableFuture<>();
    }
}
