// Stand-in for Google Play services' TaskCompletionSource, named tasks.TaskCompletion by the code.
package tasks;

public class TaskCompletion {
    public final app.tasks.ArchiveProbeResult task = new app.tasks.ArchiveProbeResult();
}
