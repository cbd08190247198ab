// Stand-in for datatransport's SynchronizationException (the name z6.a_2): the guard could not be taken.
package z6;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
