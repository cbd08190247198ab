// Stand-in for a closeable scope handle (named scope.ScopeHandle by the code).
package scope;

public class ScopeHandle implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
