// Stand-in for kotlin.NoWhenBranchMatchedException (under the name app.lang.NoWhenBranchException).
package app.lang;

public class NoWhenBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchException() {
        super();
    }
}
