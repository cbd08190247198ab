// Stand-in for Google Play services' Task as Firebase messaging's Rpc reads it, named tasks.PendingResult by the
// code: success, the result and the failure of a finished task.
package tasks;

public interface PendingResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
