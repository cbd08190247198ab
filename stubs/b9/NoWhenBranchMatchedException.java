// Stand-in for kotlin.NoWhenBranchMatchedException (under the name b9.NoWhenBranchMatchedException).
package b9;

public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
