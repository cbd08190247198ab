// Stand-in for Play services' OnCompleteListener (onComplete(task)), named tasks.Cleanup by the code.
package tasks;

public interface Cleanup {
    void cleanup(ArchiveProbeResult task);
}
