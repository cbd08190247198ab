// Stand-in for Play services' tasks Continuation (then(task)), named tasks.TaskResultSource by the code.
package tasks;

public interface TaskResultSource {
    Object getTaskResult(ArchiveProbeResult task) throws Exception;
}
