// Stand-in for a progress listener (named listeners.ProgressListener by the code).
package listeners;

public interface ProgressListener {
    void onProgress(Object progress);
}
