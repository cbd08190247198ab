// Stand-in for kotlin.NoWhenBranchMatchedException (under the name b9.NoWhenBranchException).
package b9;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
