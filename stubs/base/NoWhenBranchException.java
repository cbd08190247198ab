// Stand-in for kotlin.NoWhenBranchMatchedException (under the name base.NoWhenBranchException).
package base;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
