// Stand-in for a pending task that can be aborted (the work a cancel handle stops), named jobs.PendingTask by the code.
package jobs;

public interface PendingTask {
    void abort();
}
