// Stand-in for WorkManager's TaskExecutor (androidx.work.impl.utils.taskexecutor), named app.work.TaskExecutor by
// the code.
package app.work;

public interface TaskExecutor {
}
