// Stand-in for kotlin.NoWhenBranchMatchedException (under the name b9.p_2).
package b9;

public class p_2 extends kotlin.NoWhenBranchMatchedException {
    public p_2() {
        super();
    }
}
