// Stand-in for Firebase's custom thread factory settings (named executors.PriorityRunnable by the code): the thread
// priority and StrictMode policy to run under.
package executors;

public class PriorityRunnable {
    public final int priority;
    public final android.os.StrictMode.ThreadPolicy policy;

    public PriorityRunnable(int priority, android.os.StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
