// Stand-in for MapLibre's LocationComponentNotInitializedException-style runtime error with a code, named
// errors.CodedException by the code.
package errors;

public class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
