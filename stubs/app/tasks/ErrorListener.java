// Stand-in for Google Play services' OnFailureListener, named app.tasks.ErrorListener by the code.
package app.tasks;

public interface ErrorListener {
    void onError(Exception exception);
}
