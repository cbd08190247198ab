// Stand-in for Concentus' OpusException, named k9.OpusException by the code.
package k9;

public class OpusException extends Exception {
    public OpusException(String message, Throwable cause) {
        super(message, cause);
    }
}
