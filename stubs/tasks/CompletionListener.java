// Stand-in for Play services' OnCompleteListener (named tasks.CompletionListener by the code).
package tasks;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
