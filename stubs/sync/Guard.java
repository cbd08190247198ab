// Stand-in for a permit released once guarded work ends (named sync.Guard by the code).
package sync;

public class Guard {
    public final java.util.concurrent.Semaphore permits;

    public Guard(java.util.concurrent.Semaphore permits) {
        this.permits = permits;
    }

    public void release() {
        permits.release();
    }
}
