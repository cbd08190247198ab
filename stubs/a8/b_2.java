// Stand-in for kotlinx.coroutines.channels.ClosedReceiveChannelException (under the name a8.b_2): the real exception
// is final, so this one stands beside it as a NoSuchElementException, as the real one is.
package a8;

public class b_2 extends java.util.NoSuchElementException {
    public b_2(String message) {
        super(message);
    }
}
