// Stand-in for Compose foundation's scrolling node (O its coroutine scope holder), named r.j2_2 by the code.
package r;

public class j2_2 {
    public Dispatcher O;

    /** The holder of the node's coroutine scope; c() hands on the scope the node was given. */
    public static class Dispatcher {
        public kotlinx.coroutines.CoroutineScope scope;

        public kotlinx.coroutines.CoroutineScope c() {
            return scope;
        }
    }
}
