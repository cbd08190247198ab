// Stand-in for kotlin.NoWhenBranchMatchedException (under the name control.NoWhenBranchException).
package control;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
