// Stand-in for Compose foundation's DefaultPagerState (rememberPagerState's state), named z.b_2 by the code.
package z;

public class b_2 extends a0_2 {
    public b_2(int currentPage) {
        super(currentPage);
    }

    public b_2() {
        this(0);
    }
}
