// Stand-in for kotlinx.coroutines.DispatchException (a dispatcher's failure, its cause kept), named coroutines.DispatchFailure by the code.
package coroutines;

public class DispatchFailure extends Exception {
    public final Throwable cause;

    public DispatchFailure(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
