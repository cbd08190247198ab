// Stand-in for Firebase encoders' EncodingException (under the name k8.b_2).
package k8;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
