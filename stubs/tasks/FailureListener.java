// Stand-in for Play services' OnFailureListener (named tasks.FailureListener by the code).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
