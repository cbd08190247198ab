// Stand-in for WorkManager's Processor (stops work it is running), named work.WorkProcessor by the code.
package work;

public class WorkProcessor {
    public boolean stopWork(StartToken token, int reason) {
        return false;
    }
}
