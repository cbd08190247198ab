// Stand-in for kotlin.NoWhenBranchMatchedException (under the name errors.NoWhenBranchException).
package errors;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }

    public NoWhenBranchException(Throwable cause) {
        super(cause);
    }
}
