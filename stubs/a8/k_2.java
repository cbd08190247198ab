// Stand-in for the Play services task listener that counts a latch down when the task completes (under the name
// a8.k_2).
package a8;

import java.util.concurrent.CountDownLatch;

public final class k_2 implements d_2 {
    private final CountDownLatch latch;

    public k_2(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void e(s_2 task) {
        latch.countDown();
    }
}
